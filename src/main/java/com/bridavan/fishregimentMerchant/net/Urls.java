/*
 * Holds the HTTP endpoint addresses that the merchant app's network code calls, kept as public
 * static final String constants with no methods or mutable state. Each endpoint constant is a full
 * absolute address on the same host, and its path prefix sorts it into a family: "common" and
 * "public" shared services, the "fishplace" store, order, product, media and withdrawal calls, and
 * the "blackplace" store-api and back-fish calls. Near the end, the test and production base
 * addresses sit beside HOST, which is set to the production one. Callers read the constants
 * directly, so no setup or call order is needed.
 */
package com.bridavan.fishregimentMerchant.net;

/**
 * Every field here is a static final String set from a literal or from another such constant, so
 * Java treats each one as a compile-time constant and copies its value into any class that uses it
 * when that class is compiled; after changing a value here, recompile those callers too, or they
 * keep the old text. The endpoint strings spell out the host themselves and are not built from
 * HOST, TEST_HOST or OFFICIAL_HOST. So setting HOST to TEST_HOST changes only code that reads
 * HOST, while every endpoint constant still points at the production host.
 */
public class Urls {

    //微信登录
    public static final String WXLOGIN = "https://api.shopdemo.example/user/user/wx-login";
    //获取签名
    public static final String GET_SIGN = "https://api.shopdemo.example/fishplace/public/get-sign";
    //获取验证码
    public static final String SEND_SMS = "https://api.shopdemo.example/common/sms/send-sms";
    //查询银联签约
    public static final String YUN_SIGNED_AGREEMENT = "https://api.shopdemo.example/common/yun/signed-agreement";
    //构建二维码
    public static final String QRCODE = "https://api.shopdemo.example/public/detail-qrcode";
    //查询银行logo
    public static final String BANK_LOGO = "https://api.shopdemo.example/fishplace/withdrawal/select-bin-logo";

    //登录
    public static final String LOGIN = "https://api.shopdemo.example/fishplace/newlogin/mobile-login";
    //注册
    public static final String REGISTER = "https://api.shopdemo.example/fishplace/newlogin/enterprise-store";
    //订单数据统计 左上角
    public static final String ORDER_COUNT = "https://api.shopdemo.example/fishplace/order/order-count";
    //订单取消
    public static final String ORDER_CANCEL = "https://api.shopdemo.example/fishplace/order/order-cancel-v110";
    //订单详情
    public static final String ORDER_DETAILS = "https://api.shopdemo.example/fishplace/order/order-details";
    //今日累计收益列表（新）
    public static final String TODAY_EARNINGS_LIST = "https://api.shopdemo.example/fishplace/order/today-earnings-list";
    //累计订单
    public static final String STORE_LOG = "https://api.shopdemo.example/fishplace/order/cumulative-order";
    //店铺主页
    public static final String INDEX = "https://api.shopdemo.example/fishplace/index/index-v110";
    //今日预定
    public static final String ORDER_TODAY = "https://api.shopdemo.example/fishplace/order/order-today";
    //真假评论
    public static final String COMMENT_INDEX = "https://api.shopdemo.example/fishplace/index/comment-index";
    //开通店铺
    public static final String OPEN_STORE = "https://api.shopdemo.example/fishplace/index/open-store";
    //今日订单统计
    public static final String ORDER_INDEX = "https://api.shopdemo.example/fishplace/order/order-index";
    //修改首页地理位置、店铺名字
    public static final String PHONE_EDIT = "https://api.shopdemo.example/fishplace/index/edit";
    //退出登录
    public static final String LOGIN_OUT = "https://api.shopdemo.example/fishplace/login/login-out";
    //我的
    public static final String USER_LEFT_INDEX = "https://api.shopdemo.example/fishplace/index/user-index-v110";
    //商品列表
    public static final String PRODUCT_INDEX = "https://api.shopdemo.example/fishplace/product/index-v103";
    //添加商品
    public static final String PRODUCT_ADD = "https://api.shopdemo.example/fishplace/product/add-v103";
    //修改商品
    public static final String PRODUCT_EDIT = "https://api.shopdemo.example/fishplace/product/edit-v103";
    //商品上下架
    public static final String PRODUCT_SOLD_OUT = "https://api.shopdemo.example/fishplace/product/sold-out-v103";
    //删除商品
    public static final String PRODUCT_DEL = "https://api.shopdemo.example/fishplace/product/del";
    //删除商品规格
    public static final String PRODUCT_DEL_SPECIFICATION = "https://api.shopdemo.example/fishplace/product/del-specification";
    //商品时间
    public static final String PRODUCT_TIME = "https://api.shopdemo.example/fishplace/product/period-time-v103";
    //商品渠道
    public static final String SOURCE = "https://api.shopdemo.example/fishplace/product/source";
    //商品审核
    public static final String PRODUCT_AUDIT = "https://api.shopdemo.example/fishplace/product/audit";
    //商家二次确认列表
    public static final String AUDIT_INDEX = "https://api.shopdemo.example/fishplace/audit/index";
    //新增员工
    public static final String STAFF_ADD = "https://api.shopdemo.example/fishplace/index/staff-add";
    //删除员工
    public static final String STAFF_DEL = "https://api.shopdemo.example/fishplace/index/staff-del";
    //店铺员工
    public static final String STAFF_INDEX = "https://api.shopdemo.example/fishplace/index/staff-index";
    //余款支付
    public static final String BALANCE_PAYMENTS = "https://api.shopdemo.example/fishplace/order/balance-payments";
    //我的提现
    public static final String WAllTER = "https://api.shopdemo.example/fishplace/withdrawal/account";
    //删除图片
    public static final String DELETE_IMG = "https://api.shopdemo.example/fishplace/user/delete-img";
    //图片封面
    public static final String USER_INDEX = "https://api.shopdemo.example/fishplace/user/index";
    //账户设置
    public static final String ACCOUNT_SETTINGS = "https://api.shopdemo.example/fishplace/newlogin/account-settings";
    //环境说明
    public static final String USER_INSTRUCTIONS = "https://api.shopdemo.example/fishplace/user/instructions";
    //积分奖励明细
    public static final String USER_CONTENT = "https://api.shopdemo.example/fishplace/user/content";
    //封面图
    public static final String COVER_IMAGE = "https://api.shopdemo.example/fishplace/user/img-cover";
    //上传图片
    public static final String UPLOADS_IMG = "https://api.shopdemo.example/fishplace/user/uploads-img";
    //图片
    public static final String STORE_IMG = "https://api.shopdemo.example/fishplace/user/store-img";
    //图集视频
    public static final String COVER_VIDEO = "https://api.shopdemo.example/fishplace/user/video";
    //设置封面视频
    public static final String COVER_VIDEO_ADD = "https://api.shopdemo.example/fishplace/user/video-add";
    //视频列表
    public static final String VIDEO_INDEX = "https://api.shopdemo.example/fishplace/video/index";
    //上传视频
    public static final String VIDEO_ADD = "https://api.shopdemo.example/fishplace/video/add";
    //删除视频
    public static final String VIDEO_DELETE = "https://api.shopdemo.example/fishplace/video/del";
    //视频播放量
    public static final String VIDEO_PLAY = "https://api.shopdemo.example/fishplace/video/play-video";
    //视频点赞
    public static final String VIDEO_PRAISE = "https://api.shopdemo.example/fishplace/video/praise";
    //选择视频
    public static final String VIDEO_SELECT_VIDEO = "https://api.shopdemo.example/fishplace/video/select-video";
    //视频置顶
    public static final String VIDEO_STICK = "https://api.shopdemo.example/fishplace/video/stick";
    //扫码
    public static final String SELECT_BIN = "https://api.shopdemo.example/fishplace/withdrawal/select-bin";
    //添加的银行卡
    public static final String BANKCARD = "https://api.shopdemo.example/fishplace/withdrawal/blank-list";
    //添加银行卡
    public static final String BANKADD = "https://api.shopdemo.example/fishplace/withdrawal/bank-add";
    //修改密码
    public static final String FIND_PASSWORD = "https://api.shopdemo.example/fishplace/user/find-password";
    //协议说明
    public static final String PROTOCOL = "https://api.shopdemo.example/fishplace/public/server";
    //政策协议
    public static final String STORE_HELP = "https://api.shopdemo.example/fishplace/public/store-help";
    //隐私协议
    public static final String PRIVACY = "https://api.shopdemo.example/fishplace/public/privacy";
    //开户银行
    public static final String SELECT_BANK_NAME = "https://api.shopdemo.example/fishplace/withdrawal/select-bank-name";
    //规则提现
    public static final String RULE_WITHDRAWAL = "https://api.shopdemo.example/fishplace/withdrawal/request-withdrawal";
    //绑定银行卡
    public static final String BIND_BANK_CARD = "https://api.shopdemo.example/fishplace/withdrawal/bind-bank-card";
    //提现列表
    public static final String WITHDRAWAL_RECORD = "https://api.shopdemo.example/fishplace/withdrawal/withdrawal-record";
    //添加提现申请
    public static final String WITHDRAWAL_ADD = "https://api.shopdemo.example/fishplace/withdrawal/withdrawal-add";
    //申请提现
    public static final String APPLY_WITHDRAWAL = "https://api.shopdemo.example/fishplace/withdrawal/apply-withdrawal";
    //获取银行卡 名
    public static final String BANK_NAME = "https://api.shopdemo.example/fishplace/user/bank-name";
    //修改 银行卡
    public static final String BANK_EDIT = "https://api.shopdemo.example/fishplace/withdrawal/bank-edit";
    //设置支付密码
    public static final String SET_PAY_PASSWORD = "https://api.shopdemo.example/fishplace/user/set-pay-password";
    //更新支付密码
    public static final String UPDATE_PAY_PASSWORD = "https://api.shopdemo.example/fishplace/user/update-pay-password";
    //获取店铺端对外服务热线
    public static final String GET_STORETEL = "https://api.shopdemo.example/common/system/get-storetel";
    //审核个人信息
    public static final String CERTIFICATION_INDIVIDUAL_STORE = "https://api.shopdemo.example/fishplace/newlogin/certification-individual-store";
    //重新提交个人信息审核
    public static final String REVIEW_INDIVIDUAL_STORE = "https://api.shopdemo.example/fishplace/newlogin/review-individual-store";
    //提交完善个人信息-》认证主体
    public static final String INDIVIDUAL_STORE = "https://api.shopdemo.example/fishplace/newlogin/individual-store";
    //提交认证点甲-》认证
    public static final String STORE_SIGNING = "https://api.shopdemo.example/fishplace/newlogin/certification-enterprise-store";
    //熔断重新编辑地点
    public static final String STORE_EDIT = "https://api.shopdemo.example/fishplace/newlogin/review-enterprise-store";
    //修改地点
    public static final String PLACE_EDIT = "https://api.shopdemo.example/fishplace/newlogin/place-edit";
    //绑定手机号发送验证码
    public static final String BINDING_SEND_SMS = "https://api.shopdemo.example/fishplace/newlogin/send-sms";
    //绑定手机号
    public static final String BIND_PHONE = "https://api.shopdemo.example/fishplace/newlogin/bind-phone";

//新增的接口
    //////////////////////////////////////////////////////////////////////////////////////////////////

    // 订单完成
    public static final String BLACK_ORDER_CANCEL = "https://api.shopdemo.example/blackplace/store-api/order-writeoff";
    //获取商品时间
    public static final String BLACK_PRODUCT_TIME = "https://api.shopdemo.example/blackplace/store-api/period-time";
    //添加商品
    public static final String BLACK_ADD_GOODS = "https://api.shopdemo.example/blackplace/store-api/add-goods-v103";
    //商品列表
    public static final String BLACK_INDEX = "https://api.shopdemo.example/blackplace/store-api/index";
    //商品上架
    public static final String BLACK_GOODS_ONLINE = "https://api.shopdemo.example/blackplace/store-api/goods-online";
    //商品下架
    public static final String BLACK_GOODS_OFFLINE = "https://api.shopdemo.example/blackplace/store-api/goods-offline";
    //删除商品
    public static final String BLACK_DELETE_INFO = "https://api.shopdemo.example/blackplace/store-api/deleteinfo";
    //订单详情
    public static final String BLACK_ORDER_DETAILS = "https://api.shopdemo.example/blackplace/store-api/order-detail-v103";
    //订单列表
    public static final String BLACK_ORDER_INDEX = "https://api.shopdemo.example/blackplace/store-api/order-list-v103";
    //我的钱包
    public static final String BLACK_MY_WALLET = "https://api.shopdemo.example/blackplace/store-api/my-wallet";
    //全部收益
    public static final String BLACK_ALL_INCOME = "https://api.shopdemo.example/blackplace/store-api/all-income";
    //今日收益
    public static final String BLACK_TODAY_ORDER_MONEY = "https://api.shopdemo.example/blackplace/store-api/today-order-money-v103";
    //今日订单
    public static final String BLACK_TODAY_ORDER = "https://api.shopdemo.example/blackplace/store-api/today-order-v103";
    //收益记录
    public static final String BLACK_INCOME_RECORD = "https://api.shopdemo.example/blackplace/store-api/income-record";
    //设置支付密码
    public static final String BLACK_SET_PAY_PASSWORD = "https://api.shopdemo.example/blackplace/store-api/set-password";
    //更新支付密码
    public static final String BLACK_UPDATE_PAY_PASSWORD = "https://api.shopdemo.example/blackplace/store-api/edit-password";

    //校验积分支付新密码
    public static final String BLACK_NEW_PK_EXAMINE = "https://api.shopdemo.example/blackplace/store-api/new-pk-examine";
    //获取银行卡信息
    public static final String BLACK_BANKCARD_INFO = "https://api.shopdemo.example/blackplace/store-api/bankcard-info";
    //添加银行卡
    public static final String BLACK_ADD_BANKCARD = "https://api.shopdemo.example/blackplace/store-api/add-bankcard";
    //提现
    public static final String BLACK_WITHDRAW_MONEY = "https://api.shopdemo.example/blackplace/store-api/withdraw-money";
    //确认提现
    public static final String BLACK_CONFIRM_WITHDRAW = "https://api.shopdemo.example/blackplace/store-api/confirm-withdraw";
    //提现记录
    public static final String BLACK_WITHDRAWAL_RECORD = "https://api.shopdemo.example/blackplace/store-api/withdrawal-record";
    //我的商品
    public static final String BLACK_MY_GOODS = "https://api.shopdemo.example/blackplace/store-api/my-goods";
    //修改商品
    public static final String BLACK_EDIT_GOODS = "https://api.shopdemo.example/blackplace/store-api/edit-goods-v103";
    //提交审核
    public static final String BLACK_SUBMIT_REVIEW = "https://api.shopdemo.example/blackplace/store-api/submit-review";
    //pk审核
    public static final String BLACK_PK_EXAMINE = "https://api.shopdemo.example/blackplace/store-api/pk-examine";
    //新上传pk记录
    public static final String BLACK_UPLOADPK_NEW = "https://api.shopdemo.example/blackplace/store-api/up-refund";

    //左侧首页
    public static final String BLACK_LEFT_INDEX = "https://api.shopdemo.example/blackplace/store-api/store-account-v110";
    //修改商品信息
    public static final String BLACK_EDIT_GOODS_SEAT = "https://api.shopdemo.example/blackplace/store-api/edit-goods-seat";
    //开启/关闭店铺
    public static final String BLACK_OPEN_STORE = "https://api.shopdemo.example/blackplace/store-api/set-storestatus";
    //上传pk截图
    public static final String BLACK_UPLOADPK = "https://api.shopdemo.example/blackplace/store-api/uploadpk";
    //券码核销
    public static final String BLACK_QRCODE_CANCEL = "https://api.shopdemo.example/blackplace/store-api/qrcode-writeoff";
    //一键超时
    public static final String BLACK_BACK_ONECLICK = "https://api.shopdemo.example/blackplace/store-api/oneclick";
    //手动输入券码
    public static final String BLACK_BACK_PAYSMS = "https://api.shopdemo.example/blackplace/store-api/paysms";
    //上传图片
    public static final String BLACK_UPLOADS_IMG = "https://api.shopdemo.example/blackplace/store-api/upload-img";
    //获取商品信息
    public static final String BLACK_GET_GOODSINFO = "https://api.shopdemo.example/blackplace/store-api/get-goodsinfo";
    //设置店铺的营业时间和定时语句
    public static final String BLACK_GET_CONTENT = "https://api.shopdemo.example/blackplace/store-api/get-content";
    //删除 提示语与营业时间
    public static final String BLACK_DELETE_DRAFT = "https://api.shopdemo.example/blackplace/store-api/delete-draft";

    //店铺信息编辑
    public static final String BLACK_STORE_INFO_EDIT = "https://api.shopdemo.example/blackplace/store-api/store-info-edit";
    //店铺信息
    public static final String BLACK_STORE_INFO = "https://api.shopdemo.example/blackplace/store-api/store-info";
    //订单数量
    public static final String BLACK_TODAY_ORDER_COUNT = "https://api.shopdemo.example/blackplace/store-api/order-list-count";
    //忘记支付密码
    public static final String BLACK_FIND_PASSWORD = "https://api.shopdemo.example/blackplace/store-api/find-password";

    //删除图片
    public static final String BLACK_DELETE_IMG = "https://api.shopdemo.example/blackplace/store-api/delete-img";
    //封面图
    public static final String BLACK_COVER_IMAGE = "https://api.shopdemo.example/blackplace/store-api/set-storeimg";
    //删除视频
    public static final String BLACK_VIDEO_DELETE = "https://api.shopdemo.example/blackplace/store-api/video-delete";
    //评论列表
    public static final String BLACK_STORE_EVAL = "https://api.shopdemo.example/blackplace/store-api/store-eval";
    //大屏展示图片
    public static final String BLACK_SCREEN_LIST = "https://api.shopdemo.example/blackplace/store-api/screenlist";


    //上传视频
    public static final String BLACK_VIDEO_ADD = "https://api.shopdemo.example/blackplace/store-api/video-upload";
    //发布封面
    public static final String BLACK_COVER_VIDEO = "https://api.shopdemo.example/blackplace/store-api/store-video-stick";
    //视频点赞
    public static final String BLACK_VIDEO_PRAISE = "https://api.shopdemo.example/blackplace/store-api/praise";
    //店铺说明
    public static final String BLACK_STORE_INSTRUCTIONS = "https://api.shopdemo.example/blackplace/store-api/store-instructions";
    //黑鱼视频列表
    public static final String BLACK_VIDEO_LIST = "https://api.shopdemo.example/blackplace/store-api/video-list";
    //查询黑鱼视频封面编
    public static final String BLACK_VIDEO_STICK = "https://api.shopdemo.example/blackplace/store-api/video-cover";
    //视频播放量添加
    public static final String BLACK_VIDEO_PLAY = "https://api.shopdemo.example/blackplace/store-api/videoadd-num";

    //店铺内容
    public static final String BLACK_STORE_CONTENT = "https://api.shopdemo.example/blackplace/store-api/store-content";

    //returnFish

    //回鱼管理里
    public static final String BLACK_BACK_LIST_ORDER = "https://api.shopdemo.example/blackplace/back-fish/backlistorder";
    //一级回鱼管理
    public static final String BLACK_BACK_LIST = "https://api.shopdemo.example/blackplace/back-fish/backlist";

    //开启回鱼
    public static final String BLACK_BACK_FISH = "https://api.shopdemo.example/blackplace/back-fish/back-fish";
    //回鱼订单
    public static final String BLACK_BACK_FISH_ORDER = "https://api.shopdemo.example/blackplace/back-fish/back-fish-order";



    //new
    //测试
    public static final String TEST_HOST = "http://test.shopdemo.example/";
    //正式
    public static final String OFFICIAL_HOST = "https://api.shopdemo.example/";


    //网络
    public static final String HOST = OFFICIAL_HOST;
    //商家审核
    public static final String ADD_AUDIT = "https://api.shopdemo.example/fishplace/audit/add-audit";

}
