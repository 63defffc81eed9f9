/*
 * Runs a three-page merchant certification form: store basics, then legal person, then bank card.
 * currentPage shows one panel at a time, and each Next button checks its own page before moving
 * on. initView reads the launch extras from start() and either leaves the form empty or loads an
 * earlier submission through store_edit or store_signing, which showData then fills in. Picker
 * dialogs, the picture selector with Luban compression and two EventBus subscribers write their
 * choices into private fields, and the submit calls read those fields. Submitting goes to
 * postStoreAut for a new user, or to postAnewStoreAut when the launch store has a user id; on code
 * "10000" both save the returned UserStore and open AutSuccessActivity.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcy.medialib.utils.MediaSelector;
import com.welrarix.lib_base.PermissionActivity;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.AppPath;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.SubBranchActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BankName;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.Source;
import com.bridavan.fishregimentMerchant.bean.StoreAut;
import com.bridavan.fishregimentMerchant.bean.SubBranch;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.StoreFeatureDialog;
import com.bridavan.fishregimentMerchant.dialog.StoreTypeDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.DeviceIdFactory;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.IDCard;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.SingleOptionsPicker;
import com.bridavan.fishregimentMerchant.view.UMExpandLayout;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Takes the api field used for every request from BaseActivity, and overrides getLayoutId,
 * getTitleView, onApiCreate and onBaseCreate from it; view fields are bound through ButterKnife
 * annotations.
 */
public class AutBasicsActivity extends BaseActivity {

    /**
     * Matches an optional leading 0, one of six two-digit prefixes, then nine digits;
     * "13812345678" matches. tv_boss_next also requires exactly 11 characters, so only the form
     * without the leading 0 can pass there.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";

    @BindView(R.id.iv_delete)
    ImageView ivDelete;              //营业执照删除按钮
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;           //身份证正面
    @BindView(R.id.iv_front_delete)
    ImageView ivFrontDelete;         //正面删除按钮
    @BindView(R.id.iv_card_verso)
    ImageView ivCardVerso;           //身份证反面
    @BindView(R.id.iv_verso_delete)
    ImageView ivVersoDelete;         //反面删除按钮
    @BindView(R.id.iv_bank_front)
    ImageView ivBankFront;           //银行卡正面
    @BindView(R.id.iv_bank_front_delete)
    ImageView ivBankFrontDelete;     //银行卡正面删除按钮
    @BindView(R.id.iv_bank_verso)
    ImageView ivBankVerso;           //银行卡反面
    @BindView(R.id.iv_bank_verso_delete)
    ImageView ivBankVersoDelete;     //银行卡反面删除按钮
    @BindView(R.id.tv_open_sub_branch)
    TextView tvOpenSubBranch;        //开户支行

    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;

    /**
     * The three panels below are switched by currentPage. The boss and bank panels each have a
     * Last button going back one page, and tv_bank_aut on the bank panel starts the submission.
     */
    @BindView(R.id.rl_basics)
    RelativeLayout rlBasics;
    @BindView(R.id.tv_basics_next)
    RoundCornerTextView tvBasicsNext;
    @BindView(R.id.rl_boss)
    RelativeLayout rlBoss;
    @BindView(R.id.tv_boss_last)
    RoundCornerTextView tvBossLast;
    @BindView(R.id.tv_boss_next)
    RoundCornerTextView tvBossNext;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_last)
    RoundCornerTextView tvBankLast;
    @BindView(R.id.tv_bank_aut)
    RoundCornerTextView tvBankAut;

    //搜索定位
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    //店铺基本信息
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_store_type)
    EditText etStoreType;
    @BindView(R.id.et_business_hours)
    EditText etBusinessHours;
    @BindView(R.id.et_store_feature)
    EditText etStoreFeature;
    @BindView(R.id.et_store_site)
    EditText etStoreSite;
    @BindView(R.id.et_detail_site)
    EditText etDetailSite;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.iv_license)
    ImageView ivLicense;

    //法人信息
    @BindView(R.id.et_boss_name)
    EditText etBossName;
    @BindView(R.id.et_boss_phone)
    EditText etBossPhone;
    @BindView(R.id.et_boss_card)
    EditText etBossCard;

    //银行卡信息
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;

    //审核失败
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.ll_fail_hint)
    LinearLayout llFailHint;
    @BindView(R.id.iv_fail_hint)
    ImageView ivFailHint;
    @BindView(R.id.tv_fail_hint)
    TextView tvFailHint;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.umel_fail)
    UMExpandLayout umelFail;
    @BindView(R.id.tv_license_hint)
    TextView tvLicenseHint;

    /**
     * Launch UserStore from the "STORE" extra. When it is null or has an empty user id the form
     * starts blank and submits through postStoreAut; otherwise it picks both the reload call in
     * initView and the resubmit call in postAnewStoreAut.
     */
    private UserStore store;
    /**
     * Device UUID from DeviceIdFactory, passed as the first request argument to the loading and
     * submit calls.
     */
    private String uuid;
    /**
     * Shown while a submission is in flight and dismissed in both the success and error callbacks;
     * set non-cancelable so it cannot be dismissed early while the request runs.
     */
    private LoadingProgress progress;
    private Context mContext = this;
    /**
     * Phone from the "PHONE" extra. It is handed back to LoginActivity on account switch and
     * written into the UserStore returned by a successful submission.
     */
    private String phone = "";
    /**
     * Index of the visible panel: 0 basics, 1 legal person, 2 bank; only currentPage(int) writes
     * it.
     */
    private int currentPage = 0;
    /**
     * First entry is always the local "全部" item with id "0"; server entries are appended when the
     * source request returns. StoreFeatureDialog gets this same list, so a dialog opened before
     * the reply sees only the first entry.
     */
    private List<Source> sources = new ArrayList<>();
    /**
     * Last record parsed from store_edit or store_signing; null until a reload succeeds.
     */
    private StoreAut storeAut;
    /**
     * Written by selectorPhotos and read again in the compression callback to decide which picture
     * slot gets the result.
     */
    private int photoSlot = 0;  //当前点击图标0营业执照，1身份证正面，2身份证反面，3银行卡正面，4银行卡反面
    /**
     * Each of these five lists holds at most one original picked path: onSuccess clears before
     * adding and the delete buttons remove index 0. The matching one is handed to MediaSelector as
     * the default selection.
     */
    private List<String> licenses = new ArrayList<>();      //营业执照图片相册传入
    private List<String> cardFronts = new ArrayList<>();    //身份证正面相册传入
    private List<String> cardVersos = new ArrayList<>();    //身份证反面相册传入
    private List<String> bankFronts = new ArrayList<>();    //银行卡正面相册传入
    private List<String> bankVersos = new ArrayList<>();    //银行卡反面相册传入

    /**
     * Request code passed with the PermissionActivity launch in initView.
     */
    private final int CODE = 500;

    //店铺基本信息
    private String storeName = "";       //店铺名称
    /**
     * The fields below are filled by dialogs, the time picker, EventBus events, showData and the
     * Next buttons, and are sent as they are by the submit calls; an empty string means not yet
     * chosen, which the Next checks reject.
     */
    private String typeCode = "";        //店铺类型
    /**
     * Set in pairs by the picker: "HH:00" values, or "00:00" and "24:00" for the whole-day option.
     */
    private String businessStart = "";   //开始营业
    private String businessEnd = "";     //结束营业
    private String businessLicense = ""; //营业执照
    /**
     * Comma-joined label ids when filled by showData, for example "5,7".
     */
    private String featureCode = "";     //店铺特色
    private String province = "";        //省
    private String city = "";            //市
    private String area = "";            //区
    private String detailSite = "";      //详细地址
    /**
     * Stay 0 until a location event or a successful coordinate parse in showData sets them.
     */
    private double lng = 0;              //经度
    private double lat = 0;              //纬度
    private String creditCode = "";      //统一社会信用码

    //法人信息
    private String bossName = "";        //法人真实姓名
    private String bossPhone = "";       //法人手机号
    private String bossCard = "";        //法人身份证号
    private String identityFrontPic = "";  //法人身份证正面照片
    private String identityReversePic = "";//法人身份证反面照片

    //银行卡信息
    private String bankFrontPic = "";    //银行卡正面
    private String bankReversePic = "";  //银行卡反面
    private String bankAccount = "";     //银行卡号
    private String bankName = "";        //银行名称
    /**
     * Set from the select_bank_name reply. tv_bank_aut refuses the card when this contains "贷记卡",
     * and an empty value passes that check.
     */
    private String bankType = "";        //银行卡类型
    /**
     * Province and city come from the sub-branch event, or from showData only when the server
     * values are non-empty.
     */
    private String bankProvince = "";    //银行卡省
    private String bankCity = "";        //银行卡市
    private String openSubBranch = "";   //开户支行
    /**
     * tv_bank_aut requires both the branch name and this id to be non-empty.
     */
    private String openSubBranchId = ""; //开户支行Id

    /**
     * Picker positions kept between openings so the time picker reopens on the last choice:
     * select1 indexes hours and select2 the inner end-hour list.
     */
    private int select1;
    private int select2;

    //需要删除的图片路径
    private String delBusinessLicense = "";      //需要删除的营业执照
    /**
     * Each del field keeps a remote picture URL (one containing "http") that the user deleted or
     * replaced. Only postAnewStoreAut sends them, and nothing in this class sets them back to
     * empty.
     */
    private String delCardFront = "";            //需要删除的身份证正面
    private String delCardReverse = "";          //需要删除的身份证反面
    private String delBankFront = "";            //需要删除的银行卡正面
    private String delBankReverse = "";          //需要删除的银行卡反面

    @Override
    public int getLayoutId() {
        return R.layout.activity_aut_basics;
    }

    /**
     * The progress dialog must exist before initView, whose reload callbacks may lead to a
     * submission later; bindView runs after initView so the listeners attach to views already
     * populated from the extras.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext); //加载动画
        progress.setCancelable(false);
        initView();
        bindView();

        // Creates the compression target folder up front because Luban writes each compressed
        // picture there in onMediaResult.
        File file = new File(new AppPath(mContext).getImgCompressPath());
        if (!file.exists()) {//如果文件夹不存在
            file.mkdirs();//创建文件夹
        }
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    private void initView() {
        // Asks for storage and location permissions through PermissionActivity, started for a
        // result with CODE.
        Intent intent = new Intent(this, PermissionActivity.class);
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        intent.putExtra("PERMISSIONS", permissions);
        startActivityForResult(intent, CODE);

        //注册
        EventBus.getDefault().register(this);

        // Always starts on the basics panel, even when a saved record is being reloaded.
        currentPage(0);
        uuid = DeviceIdFactory.getInstance(this).getDeviceUuid();

        // Clears before adding the "全部" entry so the list starts with exactly that one local item.
        sources.clear();
        Source source = new Source();
        source.setId("0");
        source.setName("全部");
        sources.add(0, source);

        // Fetches the feature options asynchronously; only success is handled, so on failure the
        // list keeps just the local entry.
        api.source(mContext, "1003", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                sources.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });

        // Long branch names scroll sideways inside one line; mainEventBus scrolls back to the
        // start after setting new text.
        tvOpenSubBranch.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvOpenSubBranch.setHorizontallyScrolling(true);

        phone = getIntent().getStringExtra("PHONE");
        store = (UserStore) getIntent().getSerializableExtra("STORE");

        // No store or an empty user id means first registration, so nothing is loaded. Status "3"
        // reloads through store_edit and shows the refusal area; any other status reloads through
        // store_signing with that area hidden.
        if (store == null || store.getUser_id().equals("")) {
        } else if (store.getExamine_status().equals("3")) {//认证失败重新认证回显
            llFail.setVisibility(View.VISIBLE);//显示审核失败原因
            // The refusal text comes from the launch store, not from the reply. A null, empty or
            // literal "null" reason hides the hint row, and the same check runs in onRequestError
            // so the row is set either way.
            api.store_edit(mContext, uuid, store.getUser_id(), store.getUser_type(), store.getStore_id(),
                    store.getStore_type(), new IBaseRequestImp<BaseBack>() {
                        @Override
                        public void onRequestSuccess(String msg, BaseBack data) {
                            try {
                                // Any parse or fill-in exception is swallowed, so the form may
                                // stay blank or partly filled while the refusal area is still set
                                // up below.
                                storeAut = GsonUtil.GsonToBean(data.getData(), StoreAut.class);
                                if (storeAut != null) {
                                    //数据回显
                                    showData(storeAut);
                                }
                            } catch (Exception e) {

                            }
                            //判断是否显示审核失败边框
                            if (store.getRefuse() == null || store.getRefuse().equals("") ||
                                    store.getRefuse().equals("null")) {//没有原因
                                llFailHint.setVisibility(View.GONE);
                            } else {
                                tvFailReason.setText(store.getRefuse());
                                llFailHint.setVisibility(View.VISIBLE);
                            }
                            // Recomputes the expand layout's size after the reason text is set,
                            // then starts it collapsed; ll_fail_hint taps expand and collapse it
                            // later.
                            umelFail.reSetViewDimensions();
                            umelFail.initExpand(false);

                            if (store.getExamine_status() == null || !store.getExamine_status().equals("3")) {//非认证失败状态不显示审核失败信息
                                llFail.setVisibility(View.GONE);//不显示审核失败
                            } else {
                                llFail.setVisibility(View.VISIBLE);//显示审核失败
                            }
                        }

                        @Override
                        public void onRequestError(int error, String msg) {
                            super.onRequestError(error, msg);
                            //判断是否显示审核失败边框
                            if (store.getRefuse() == null || store.getRefuse().equals("") ||
                                    store.getRefuse().equals("null")) {//没有原因
                                llFailHint.setVisibility(View.GONE);
                            } else {
                                tvFailReason.setText(store.getRefuse());
                                llFailHint.setVisibility(View.VISIBLE);
                            }
                            umelFail.reSetViewDimensions();
                            umelFail.initExpand(false);
                        }
                    });
        } else {
            // Non-failed accounts never show the refusal area; the saved signing data is loaded
            // for editing instead.
            llFail.setVisibility(View.GONE);
            //正常签约回显
            api.store_signing(mContext, uuid, store.getUser_id(), store.getUser_type(), store.getStore_id(),
                    store.getStore_type(), new IBaseRequestImp<BaseBack>() {
                        @Override
                        public void onRequestSuccess(String msg, BaseBack data) {
                            try {
                                storeAut = GsonUtil.GsonToBean(data.getData(), StoreAut.class);
                                if (storeAut != null) {
                                    //数据回显
                                    showData(storeAut);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onRequestError(int error, String msg) {
                            super.onRequestError(error, msg);
                        }
                    });
        }
    }

    /**
     * Attaches the two input listeners: the bank-number lookup and the upper-casing of the credit
     * code.
     */
    private void bindView() {
        etBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup watcher is attached only when the field gains focus, so text put
                // there by showData before the field was ever focused sends no lookup.
                if (hasFocus) {
                    etBankAccount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String bankAccount = s.toString();
                            // A lookup starts once the number reaches 15 characters. Each further
                            // character sends another query, and each successful reply overwrites
                            // bankName and bankType.
                            if (bankAccount.length() >= 15) {
                                api.select_bank_name(mContext, bankAccount, new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String msg, String data) {
                                        BankName bankName = GsonUtil.GsonToBean(data, BankName.class);
                                        // A reply that parses to null keeps the earlier bank name
                                        // and type.
                                        if (bankName != null) {
                                            AutBasicsActivity.this.bankName = bankName.getBank_name();
                                            AutBasicsActivity.this.bankType = bankName.getBank_type();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

        // Forces the credit code to upper case as it is typed, for example "91abc" becomes
        // "91ABC".
        etCreditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before setText, because setText fires onTextChanged
                // again and would otherwise call itself without end; it is re-added once the
                // cursor is placed.
                etCreditCode.removeTextChangedListener(this);
                etCreditCode.setText(s.toString().toUpperCase());//大写
                etCreditCode.setSelection(s.toString().length());//光标移到末尾
                etCreditCode.addTextChangedListener(this);//重新添加监听
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.ll_switch, R.id.tv_basics_next, R.id.tv_boss_last,
            R.id.tv_boss_next, R.id.tv_bank_last, R.id.tv_bank_aut, R.id.tv_open_sub_branch, R.id.ll_location,
            R.id.iv_license, R.id.iv_front_delete, R.id.iv_card_front, R.id.iv_card_verso, R.id.iv_delete, R.id.iv_verso_delete,
            R.id.iv_bank_front, R.id.iv_bank_verso, R.id.iv_bank_front_delete, R.id.iv_bank_verso_delete, R.id.et_store_type,
            R.id.et_business_hours, R.id.et_store_feature, R.id.et_store_site, R.id.ll_fail_hint})
    public void onViewClicked(View view) {
        // Taps that TimeUtil.isFastClick reports as too quick are dropped before any case runs.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_switch://切换账号
                // The server logout is sent only for a known user and its reply is ignored; the
                // local sign-out below runs at once, whether or not the request succeeds.
                if (store != null && !store.getUser_id().equals("")) {
                    api.login_out(mContext, store.getUser_id(), store.getUser_type(), store.getStore_type(), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String msg, String data) {
                        }
                    });
                }
                // Clears the saved user object, the UserStore singleton fields and the stored app
                // token before returning to login.
                new SaveObjectUtils(this, "user_info_key").setObject("user_info", null);
                UserStore.getInstance().setUser_id("");
                UserStore.getInstance().setUser_type("");
                UserStore.getInstance().setStore_id("");
                UserStore.getInstance().setStore_type("");
                UserStore.getInstance().setUser_phone("");
                SPUtil.save(this, "apptoken", "apptoken_key", "");
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                intent.putExtra("PHONE", phone);
                // Starts LoginActivity with CLEAR_TOP and the current phone, then finishes this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.et_store_type://选择商家类型
                // The dialog receives the current typeCode.
                new StoreTypeDialog(mContext, typeCode, "0").show();
                break;
            case R.id.et_business_hours://选择营业时间
                initCustomOptionPicker();
                break;
            case R.id.et_store_feature://选择店铺特色
                new StoreFeatureDialog(mContext, sources, "0").show();
                break;
            case R.id.et_store_site://店铺地址
                // Both location entries open StoreLocationActivity; the chosen place comes back
                // through walletEventBus.
                StoreLocationActivity.start(mContext);
                break;
            case R.id.ll_location://搜索定位
                StoreLocationActivity.start(mContext);
                break;
            case R.id.ll_fail_hint://展开审核失败
                // The open or closed state is read from the label text itself, so any other label
                // text makes a tap do nothing.
                if (tvFailHint.getText().equals("展开")) {
                    ivFailHint.setImageResource(R.mipmap.img_aut_fail_up);
                    tvFailHint.setText("收起");
                    umelFail.expand();
                } else if (tvFailHint.getText().equals("收起")) {
                    ivFailHint.setImageResource(R.mipmap.img_aut_fail_down);
                    tvFailHint.setText("展开");
                    umelFail.collapse();
                }
                break;
            case R.id.iv_front_delete://删除身份证正面
                // Deleting a picture only acts when the slot holds a path. A remote URL is first
                // kept in the del field for resubmission, then the slot is emptied, the hint image
                // restored, the delete button hidden and the picked path dropped.
                if (identityFrontPic != null && !identityFrontPic.equals("")) {
                    if (identityFrontPic != null && identityFrontPic.contains("http")) {
                        delCardFront = identityFrontPic;
                    }
                    identityFrontPic = "";
                    ivCardFront.setImageResource(R.mipmap.img_card_front_hint);
                    ivFrontDelete.setVisibility(View.GONE);
                    if (cardFronts.size() > 0) {
                        cardFronts.remove(0);
                    }
                }
                break;
            case R.id.iv_verso_delete://身份证反面
                if (identityReversePic != null && !identityReversePic.equals("")) {
                    if (identityReversePic != null && identityReversePic.contains("http")) {
                        delCardReverse = identityReversePic;
                    }
                    identityReversePic = "";
                    ivCardVerso.setImageResource(R.mipmap.img_card_verso_hint);
                    ivVersoDelete.setVisibility(View.GONE);
                    if (cardVersos.size() > 0) {
                        cardVersos.remove(0);
                    }
                }
                break;
            case R.id.iv_bank_front://银行卡正面
                selectorPhotos(3);
                break;
            case R.id.iv_bank_verso://银行卡反面
                selectorPhotos(4);
                break;
            // Removing the card front also removes the back when the back is a server URL, so a
            // remote back is not paired with a new front; a back picked locally stays.
            case R.id.iv_bank_front_delete://银行卡正面删除按钮
                if (bankFrontPic != null && !bankFrontPic.equals("")) {
                    if (bankFrontPic != null && bankFrontPic.contains("http")) {
                        delBankFront = bankFrontPic;
                    }
                    bankFrontPic = "";
                    ivBankFront.setImageResource(R.mipmap.img_bank_front_hint);
                    ivBankFrontDelete.setVisibility(View.GONE);
                    if (bankFronts.size() > 0) {
                        bankFronts.remove(0);
                    }
                }
                //已上传到服务器的反面一并清除
                if (bankReversePic != null && !bankReversePic.equals("")) {
                    if (bankReversePic != null && bankReversePic.contains("http")) {
                        delBankReverse = bankReversePic;
                        bankReversePic = "";
                        ivBankVerso.setImageResource(R.mipmap.img_bank_verso_hint);
                        ivBankVersoDelete.setVisibility(View.GONE);
                        if (bankVersos.size() > 0) {
                            bankVersos.remove(0);
                        }
                    }
                }
                break;
            case R.id.iv_bank_verso_delete://银行卡反面删除
                //已上传到服务器的正面一并清除
                if (bankFrontPic != null && !bankFrontPic.equals("")) {
                    if (bankFrontPic != null && bankFrontPic.contains("http")) {
                        delBankFront = bankFrontPic;
                        bankFrontPic = "";
                        ivBankFront.setImageResource(R.mipmap.img_bank_front_hint);
                        ivBankFrontDelete.setVisibility(View.GONE);
                        if (bankFronts.size() > 0) {
                            bankFronts.remove(0);
                        }
                    }
                }
                if (bankReversePic != null && !bankReversePic.equals("")) {
                    if (bankReversePic != null && bankReversePic.contains("http")) {
                        delBankReverse = bankReversePic;
                    }
                    bankReversePic = "";
                    ivBankVerso.setImageResource(R.mipmap.img_bank_verso_hint);
                    ivBankVersoDelete.setVisibility(View.GONE);
                    if (bankVersos.size() > 0) {
                        bankVersos.remove(0);
                    }
                }
                break;
            case R.id.iv_license://营业执照
                selectorPhotos(0);
                break;
            case R.id.iv_delete://营业执照删除按钮
                if (businessLicense != null && !businessLicense.equals("")) {
                    if (businessLicense != null && businessLicense.contains("http")) {
                        delBusinessLicense = businessLicense;
                    }
                    businessLicense = "";
                    ivLicense.setImageResource(R.mipmap.img_aut_license);
                    ivDelete.setVisibility(View.GONE);
                    if (licenses.size() > 0) {
                        licenses.remove(0);
                    }
                }
                break;
            case R.id.iv_card_front://身份证正面
                selectorPhotos(1);
                break;
            case R.id.iv_card_verso://身份证反面
                selectorPhotos(2);
                break;
            // Checks run in page order and stop at the first failure with a toast: name, type,
            // hours, feature, region, detail address, credit code, licence picture. Only when all
            // pass does the form move to page 1.
            case R.id.tv_basics_next://商家基本信息下一步
                storeName = etStoreName.getText().toString();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtil.showShort(this, "请输入商家名称");
                    return;
                } else if (TextUtils.isEmpty(typeCode)) {
                    ToastUtil.showShort(this, "请选择商家类型");
                    return;
                } else if (TextUtils.isEmpty(businessStart) || TextUtils.isEmpty(businessEnd)) {
                    ToastUtil.showShort(this, "请选择营业时间");
                    return;
                } else if (TextUtils.isEmpty(featureCode)) {
                    ToastUtil.showShort(this, "请选择商家特色");
                    return;
                } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
                    ToastUtil.showShort(this, "请选择店铺地址");
                    return;
                } else {
                    // The detail address and credit code are copied from their text fields only
                    // here, so edits are captured when this button is pressed.
                    detailSite = etDetailSite.getText().toString();
                    if (TextUtils.isEmpty(detailSite)) {
                        ToastUtil.showShort(this, "请输入详细地址");
                        return;
                    }
                    creditCode = etCreditCode.getText().toString().trim();
                    if (TextUtils.isEmpty(creditCode)) {
                        ToastUtil.showShort(mContext, "请输入统一社会信用码");
                        return;
                    } else if (creditCode.length() < 18) {
                        ToastUtil.showShort(mContext, "请输入正确的统一社会信用码");
                        return;
                    }
                    // The licence may be a local compressed path or a server URL from showData;
                    // either counts as uploaded.
                    if (TextUtils.isEmpty(businessLicense)) {
                        ToastUtil.showShort(mContext, "请上传营业执照或其他证明文件");
                        return;
                    }
                }
                currentPage(1);
                break;
            case R.id.tv_boss_last:
                currentPage(0);
                break;
            case R.id.tv_boss_next:
                // Name, phone and ID are copied from the text fields here, and the checks stop at
                // the first failure.
                bossName = etBossName.getText().toString();
                if (TextUtils.isEmpty(bossName)) {
                    ToastUtil.showShort(this, "请输入真实姓名");
                    return;
                } else {
                    bossPhone = etBossPhone.getText().toString();
                    if (TextUtils.isEmpty(bossPhone) || bossPhone.length() != 11 || !bossPhone.matches(REGEX_PHONE)) {
                        ToastUtil.showShort(this, "请输入正确手机号");
                        return;
                    }
                    bossCard = etBossCard.getText().toString();
                    try {
                        // IDCard.IDCardValidate decides the ID format; a ParseException from it is
                        // treated the same as an invalid number.
                        if (!IDCard.IDCardValidate(bossCard)) {
                            ToastUtil.showShort(mContext, "请输入正确的身份证号");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "请输入正确的身份证号");
                        return;
                    }
                    // Both ID card sides must be present, either local or remote, before page 2
                    // opens.
                    if (TextUtils.isEmpty(identityFrontPic)) {
                        ToastUtil.showShort(mContext, "请上传身份证正面");
                        return;
                    } else if (TextUtils.isEmpty(identityReversePic)) {
                        ToastUtil.showShort(mContext, "请上传身份证反面");
                        return;
                    }
                }
                currentPage(2);
                break;
            case R.id.tv_bank_last:
                currentPage(1);
                break;
            case R.id.tv_bank_name:
                ToastUtil.showShort(mContext, "请先输入银行卡号，可自动查询银行");
                break;
            case R.id.tv_open_sub_branch://开户支行
                // The chosen branch comes back through mainEventBus.
                SubBranchActivity.start(mContext);
                break;
            case R.id.tv_bank_aut://商家认证
                // Checks run in order: card number, bank name found by lookup, not a credit card,
                // branch chosen, both card pictures present.
                bankAccount = etBankAccount.getText().toString();
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.showShort(this, "请输入银行卡号");
                    return;
                } else if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.showShort(this, "请选择开户银行");
                    return;
                } else if (!TextUtils.isEmpty(bankType) && bankType.contains("贷记卡")) {
                    ToastUtil.showShort(this, "不能绑定信用卡");
                    return;
                } else if (TextUtils.isEmpty(openSubBranch) || TextUtils.isEmpty(openSubBranchId)) {
                    ToastUtil.showShort(this, "请选择开户支行");
                    return;
                } else if (TextUtils.isEmpty(bankFrontPic)) {
                    ToastUtil.showShort(mContext, "请上传银行卡正面");
                    return;
                } else if (TextUtils.isEmpty(bankReversePic)) {
                    ToastUtil.showShort(mContext, "请上传银行卡反面");
                    return;
                }
                // A launch store with a user id means the record already exists on the server, so
                // it is resubmitted with the deletion lists; otherwise a new registration is sent.
                if (store != null && !store.getUser_id().equals("")) {
                    postAnewStoreAut();
                } else {
                    postStoreAut();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows exactly one of the three panels; a value other than 0, 1 or 2 is stored but changes no
     * visibility.
     */
    private void currentPage(int currentPage) {
        this.currentPage = currentPage;
        if (this.currentPage == 0) {
            rlBoss.setVisibility(View.GONE);
            rlBank.setVisibility(View.GONE);
            rlBasics.setVisibility(View.VISIBLE);
        } else if (this.currentPage == 1) {
            rlBasics.setVisibility(View.GONE);
            rlBank.setVisibility(View.GONE);
            rlBoss.setVisibility(View.VISIBLE);
        } else if (this.currentPage == 2) {
            rlBasics.setVisibility(View.GONE);
            rlBoss.setVisibility(View.GONE);
            rlBank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 自定义选项选择器 营业时间
     */
    private void initCustomOptionPicker() {
        // Hides the soft keyboard so it does not cover the picker.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // hours has 25 entries: index 0 is "全天" and indices 1 to 24 are "00" to "23".
        final List<String> hours = new ArrayList<>();
        hours.add("全天");
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        // endHours is built to match hours by index: index 0 holds only "全天", and each of indices
        // 1 to 24 holds "01" to "24".
        final List<List<String>> endHours = new ArrayList<>();
        List<String> mm = new ArrayList<>();
        mm.add("全天");
        endHours.add(mm);
        for (int i = 0; i < hours.size(); i++) {
            List<String> m = new ArrayList<>();
            if (hours.get(i).equals("全天")) {
                continue;
            }
            for (int j = 0; j < 24; j++) {
                // End hours are shifted by one, so the earliest end is "01" and the last is "24",
                // which allows closing at midnight.
                if (j + 1 < 10) {
                    m.add("0" + (j + 1));
                } else {
                    m.add((j + 1) + "");
                }
            }
            endHours.add(m);
        }
        // The picker opens at the saved positions and reports the first and second column indices
        // to the listener.
        SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker(this, select1, select2,
                hours, endHours, new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String bizTime = "";
                // The whole-day option stores "00:00" to "24:00" but shows only the label.
                if (hours.get(options1).equals("全天")) {
                    bizTime = hours.get(options1);
                    businessStart = "00:00";//开始营业时间
                    businessEnd = "24:00";//结束营业时间
                } else {
                    String start = hours.get(options1) + ":00";
                    // Example: options1 = 9 gives "08:00", options2 = 9 gives "10:00", and the
                    // field shows "08:00 - 10:00" when DateUtil accepts the pair.
                    String end = endHours.get(options1).get(options2) + ":00";
                    //判断时间是否有效
                    if (DateUtil.formastTimeDivision(start, end)) {
                        // When DateUtil.formastTimeDivision returns true the choice is rejected:
                        // the stored times stay, the field shows them again if both are set,
                        // otherwise it is blanked, and a toast is shown.
                        bizTime = "";
                        if (!businessStart.equals("") && !businessEnd.equals("")) {
                            bizTime = businessStart + " - "
                                    + businessEnd;
                        }
                        ToastUtil.showShort(mContext, "营业结束时间不能小于开始时间");
                    } else {
                        businessStart = start;
                        businessEnd = end;
                        bizTime = businessStart + " - "
                                + businessEnd;
                    }
                }
                etBusinessHours.setText(bizTime);
                // Positions are saved even after a rejected choice, so the picker reopens where
                // the user left it.
                select1 = options1;
                select2 = options2;
            }
        });
        singleOptionsPicker.show();
    }

    //店铺定位消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletEventBus(MessageEvent event) {
        // Both subscribers receive every MessageEvent on the main thread, so each one filters by
        // event type; this one handles only AUT_LOCATION.
        if (event.getEVENT_TYPE() == Event.AUT_LOCATION) {
            PoiItem data = (PoiItem) event.getData();
            if (data != null) {
                province = data.getProvinceName();
                city = data.getCityName();
                area = data.getAdName();
                lng = data.getLatLonPoint().getLongitude();
                lat = data.getLatLonPoint().getLatitude();
                // The region text is the three names joined without separators.
                String site = province + city + area;
                etStoreSite.setText(site);
                // A new location replaces the detail address with the place's snippet, discarding
                // anything typed before.
                detailSite = data.getSnippet();
                etDetailSite.setText(detailSite);
            }
        }
    }

    //开户支行消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        // Handles only SUB_BRANCH events from the branch picker.
        if (event.getEVENT_TYPE() == Event.SUB_BRANCH) {
            SubBranch subBranch = (SubBranch) event.getData();
            if (subBranch != null) {
                bankProvince = subBranch.getProvince();
                bankCity = subBranch.getCity();
                openSubBranch = subBranch.getBankname();
                openSubBranchId = subBranch.getBankcode();
                tvOpenSubBranch.setText(openSubBranch);
                // Scrolls back to the start so a long new name is shown from its first character.
                tvOpenSubBranch.scrollTo(0, 0);
            }
        }
    }

    /**
     * Records which slot is being filled and opens the selector with that slot's previous pick
     * selected; an unknown number gets an empty list.
     */
    private void selectorPhotos(int number) {
        photoSlot = number;
        List<String> list = new ArrayList<>();
        switch (photoSlot) {
            case 0:
                list = licenses;
                break;
            case 1:
                list = cardFronts;
                break;
            case 2:
                list = cardVersos;
                break;
            case 3:
                list = bankFronts;
                break;
            case 4:
                list = bankVersos;
                break;
        }
        // Single-selection mode with a maximum of one item and the camera allowed; results arrive
        // in mediaSelectorListener.
        MediaSelector.get().showCamera(true)
                .setSelectMode(1).setMaxCount(1)
                .setMediaType(1).setDefaultList((ArrayList<String>) list)
                .setListener(mediaSelectorListener).jump(this);

    }

    /**
     * Shared by all five slots; the result is routed by photoSlot.
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {

        @Override
        public void onMediaResult(List<String> paths) {
            // An empty result, such as a cancelled selection, changes nothing.
            if (paths.size() > 0) {
                // Takes the last path; with a maximum count of one this is the only item.
                final String path = paths.get(paths.size() - 1);
                File file = new File(path);
                // Compresses into the folder created in onBaseCreate; ignoreBy(500) sets Luban's
                // size below which a file is left uncompressed.
                Luban.with(mContext).load(file).ignoreBy(500)
                        .setTargetDir(new AppPath(mContext).getImgCompressPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and GIF files are excluded from compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // photoSlot is read when compression finishes, not when the
                                // picture was chosen.
                                switch (photoSlot) {
                                    case 0://营业执照
                                        // Replacing a server picture keeps its URL for deletion;
                                        // replacing an earlier local pick keeps nothing.
                                        if (businessLicense != null && businessLicense.contains("http")) {
                                            delBusinessLicense = businessLicense;
                                        }
                                        ivDelete.setVisibility(View.VISIBLE);
                                        // The list keeps the original picked path for the
                                        // selector, while the field keeps the compressed file that
                                        // is uploaded.
                                        licenses.clear();
                                        licenses.add(path);
                                        businessLicense = file.getAbsolutePath();
                                        Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivLicense);
                                        break;
                                    case 1://身份证正面
                                        if (identityFrontPic != null && identityFrontPic.contains("http")) {
                                            delCardFront = identityFrontPic;
                                        }
                                        ivFrontDelete.setVisibility(View.VISIBLE);
                                        cardFronts.clear();
                                        cardFronts.add(path);
                                        identityFrontPic = file.getAbsolutePath();
                                        Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivCardFront);
                                        break;
                                    case 2://身份证反面
                                        if (identityReversePic != null && identityReversePic.contains("http")) {
                                            delCardReverse = identityReversePic;
                                        }
                                        ivVersoDelete.setVisibility(View.VISIBLE);
                                        cardVersos.clear();
                                        cardVersos.add(path);
                                        identityReversePic = file.getAbsolutePath();
                                        Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivCardVerso);
                                        break;
                                    case 3://银行卡正面
                                        // The bank front follows the same pattern and also clears
                                        // a server-side back, as the delete button does, so the
                                        // user must pick the back again.
                                        if (bankFrontPic != null && bankFrontPic.contains("http")) {
                                            delBankFront = bankFrontPic;
                                        }
                                        ivBankFrontDelete.setVisibility(View.VISIBLE);
                                        bankFronts.clear();
                                        bankFronts.add(path);
                                        bankFrontPic = file.getAbsolutePath();
                                        Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivBankFront);
                                        //已上传到服务器的反面设置为空
                                        if (bankReversePic != null && !bankReversePic.equals("")) {
                                            if (bankReversePic != null && bankReversePic.contains("http")) {
                                                delBankReverse = bankReversePic;
                                                bankReversePic = "";
                                                ivBankVerso.setImageResource(R.mipmap.img_bank_verso_hint);
                                                ivBankVersoDelete.setVisibility(View.GONE);
                                                if (bankVersos.size() > 0) {
                                                    bankVersos.remove(0);
                                                }
                                            }
                                        }
                                        break;
                                    case 4://银行卡反面
                                        // The bank back follows the same pattern and also clears a
                                        // server-side front.
                                        if (bankReversePic != null && bankReversePic.contains("http")) {
                                            delBankReverse = bankReversePic;
                                        }
                                        ivBankVersoDelete.setVisibility(View.VISIBLE);
                                        bankVersos.clear();
                                        bankVersos.add(path);
                                        bankReversePic = file.getAbsolutePath();
                                        Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivBankVerso);
                                        //已上传到服务器的正面设置为空
                                        if (bankFrontPic != null && !bankFrontPic.equals("")) {
                                            if (bankFrontPic != null && bankFrontPic.contains("http")) {
                                                delBankFront = bankFrontPic;
                                                bankFrontPic = "";
                                                ivBankFront.setImageResource(R.mipmap.img_bank_front_hint);
                                                ivBankFrontDelete.setVisibility(View.GONE);
                                                if (bankFronts.size() > 0) {
                                                    bankFronts.remove(0);
                                                }
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // When compression fails, no slot is changed, the previous picture
                            // stays and a toast says so.
                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                ToastUtil.showShort(mContext, "图片压缩失败");
                            }
                        }).launch();
            }
        }
    };

    //选择店铺类型 type：1 游钓 2 黑坑
    public void storeType(String name, String typeCode) {
        // Stores the type code that tv_basics_next requires and shows the name in the type field.
        this.typeCode = typeCode;
        etStoreType.setText(name);
    }

    //选择店铺特色
    public void storeFeature(String name, String featureCode) {
        // Stores the feature code that tv_basics_next requires and shows the name in the feature
        // field.
        this.featureCode = featureCode;
        etStoreFeature.setText(name);
    }

    //正常提交认证信息
    public void postStoreAut() {
        // Builds a File for each non-empty picture path without checking that it exists; at this
        // point each path is a compressed local file.
        File businessLicenseFile = null;
        if (!TextUtils.isEmpty(businessLicense)) {
            businessLicenseFile = new File(businessLicense);
        }
        File identityFrontFile = null;
        if (!TextUtils.isEmpty(identityFrontPic)) {
            identityFrontFile = new File(identityFrontPic);
        }
        File identityReverseFile = null;
        if (!TextUtils.isEmpty(identityReversePic)) {
            identityReverseFile = new File(identityReversePic);
        }
        File bankFrontFile = null;
        if (!TextUtils.isEmpty(bankFrontPic)) {
            bankFrontFile = new File(bankFrontPic);
        }
        File bankReverseFile = null;
        if (!TextUtils.isEmpty(bankReversePic)) {
            bankReverseFile = new File(bankReversePic);
        }

        // Shown before the request and dismissed at the start of both callbacks.
        progress.show();
        api.register(mContext, uuid, storeName, typeCode, province, city, area, detailSite, lng, lat,
                bossName, bossPhone, bossCard, identityFrontFile, identityReverseFile, bankName, bankAccount, featureCode,
                businessStart, businessEnd, businessLicenseFile, bankType, openSubBranch, openSubBranchId,
                bankFrontFile, bankReverseFile, bankProvince, bankCity, creditCode, new IBaseRequestImp<BaseBack>() {
                    @Override
                    public void onRequestSuccess(String msg, BaseBack data) {
                        progress.dismiss();
                        // Only code "10000" with a parsable UserStore counts as success; any other
                        // code shows the server message, and a missing reply or code shows a
                        // generic failure.
                        if (data != null && data.getCode() != null) {
                            if (data.getCode().equals("10000")) {
                                UserStore store = GsonUtil.GsonToBean(data.getData(), UserStore.class);
                                if (store == null) {
                                    ToastUtil.showShort(mContext, "认证失败");
                                    return;
                                }
                                // The phone from the launch extras replaces the one in the reply,
                                // then the record is saved under "user_info_key" and copied field
                                // by field into the UserStore singleton before the success screen
                                // opens.
                                store.setUser_phone(phone);
                                new SaveObjectUtils(AutBasicsActivity.this, "user_info_key").setObject("user_info", store);
                                UserStore.getInstance().setUser_id(store.getUser_id());
                                UserStore.getInstance().setUser_type(store.getUser_type());
                                UserStore.getInstance().setStore_id(store.getStore_id());
                                UserStore.getInstance().setStore_type(store.getStore_type());
                                UserStore.getInstance().setUser_phone(store.getUser_phone());
                                UserStore.getInstance().setRefuse(store.getRefuse());
                                UserStore.getInstance().setExamine_status(store.getExamine_status());
                                UserStore.getInstance().setBizUserId(store.getBizUserId());
                                UserStore.getInstance().setIs_yunenter(store.getIs_yunenter());
                                UserStore.getInstance().setMerchants_type(store.getMerchants_type());
                                AutSuccessActivity.start(mContext);
                                finish();
                            } else {
                                ToastUtil.showShort(mContext, data.getMsg());
                            }
                        } else {
                            ToastUtil.showShort(mContext, "认证失败");
                        }
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        super.onRequestError(error, msg);
                        progress.dismiss();
                        ToastUtil.showShort(mContext, msg);
                    }
                });
    }


    //重新提交认证信息，用于审核失败之后
    public void postAnewStoreAut() {
        // Each picture is uploaded only if it is a local file that exists. A server URL kept from
        // showData fails exists(), so it goes as null and the server copy is left alone unless its
        // del field is set.
        File businessLicenseFile = null;
        if (!TextUtils.isEmpty(businessLicense)) {
            businessLicenseFile = new File(businessLicense);
            if (!businessLicenseFile.exists()) {//本地文件不存在则不上传
                businessLicenseFile = null;
            }
        }
        File identityFrontFile = null;
        if (!TextUtils.isEmpty(identityFrontPic)) {
            identityFrontFile = new File(identityFrontPic);
            if (!identityFrontFile.exists()) {//本地文件不存在则不上传
                identityFrontFile = null;
            }
        }
        File identityReverseFile = null;
        if (!TextUtils.isEmpty(identityReversePic)) {
            identityReverseFile = new File(identityReversePic);
            if (!identityReverseFile.exists()) {//本地文件不存在则不上传
                identityReverseFile = null;
            }
        }
        File bankFrontFile = null;
        if (!TextUtils.isEmpty(bankFrontPic)) {
            bankFrontFile = new File(bankFrontPic);
            if (!bankFrontFile.exists()) {//本地文件不存在则不上传
                bankFrontFile = null;
            }
        }
        File bankReverseFile = null;
        if (!TextUtils.isEmpty(bankReversePic)) {
            bankReverseFile = new File(bankReversePic);
            if (!bankReverseFile.exists()) {//本地文件不存在则不上传
                bankReverseFile = null;
            }
        }

        progress.show();
        // Sends to store_edit when the launch store's status is "3" and to store_signing
        // otherwise. Both calls get the same arguments, including the del URLs. store is non-null
        // here because tv_bank_aut calls this only when it has a user id.
        if (store.getExamine_status().equals("3")) {
            api.store_edit(mContext, uuid, store.getUser_id(), store.getUser_type(), store.getStore_id(),
                    store.getStore_type(), "1", storeName, typeCode, province, city, area, detailSite, lng,
                    lat, bossName, bossPhone, bossCard, identityFrontFile, identityReverseFile, bankName, bankAccount,
                    bankType, openSubBranch, openSubBranchId, featureCode, businessStart, businessEnd,
                    businessLicenseFile, bankType, bankFrontFile, bankReverseFile, delBusinessLicense, delCardFront,
                    delCardReverse, delBankFront, delBankReverse, bankProvince, bankCity, creditCode, new IBaseRequestImp<BaseBack>() {
                        @Override
                        public void onRequestSuccess(String msg, BaseBack data) {
                            progress.dismiss();
                            if (data == null || data.getCode() == null) {
                                ToastUtil.showShort(mContext, "认证失败");
                            } else {
                                if (data.getCode().equals("10000")) {
                                    UserStore store = GsonUtil.GsonToBean(data.getData(), UserStore.class);
                                    // Unlike postStoreAut, success also requires a non-null user
                                    // id in the parsed record.
                                    if (store != null && store.getUser_id() != null) {
                                        store.setUser_phone(phone);
                                        new SaveObjectUtils(AutBasicsActivity.this, "user_info_key").setObject("user_info", store);
                                        UserStore.getInstance().setUser_id(store.getUser_id());
                                        UserStore.getInstance().setUser_type(store.getUser_type());
                                        UserStore.getInstance().setStore_id(store.getStore_id());
                                        UserStore.getInstance().setStore_type(store.getStore_type());
                                        UserStore.getInstance().setUser_phone(store.getUser_phone());
                                        UserStore.getInstance().setRefuse(store.getRefuse());
                                        UserStore.getInstance().setExamine_status(store.getExamine_status());
                                        UserStore.getInstance().setBizUserId(store.getBizUserId());
                                        UserStore.getInstance().setIs_yunenter(store.getIs_yunenter());
                                        UserStore.getInstance().setMerchants_type(store.getMerchants_type());
                                        AutSuccessActivity.start(mContext);
                                        finish();
                                    } else {
                                        ToastUtil.showShort(mContext, "认证失败");
                                    }
                                } else {
                                    ToastUtil.showShort(mContext, data.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onRequestError(int error, String msg) {
                            super.onRequestError(error, msg);
                            progress.dismiss();
                            ToastUtil.showShort(mContext, msg);
                        }
                    });
        } else {
            api.store_signing(mContext, uuid, store.getUser_id(), store.getUser_type(), store.getStore_id(),
                    store.getStore_type(), "1", storeName, typeCode, province, city, area, detailSite, lng,
                    lat, bossName, bossPhone, bossCard, identityFrontFile, identityReverseFile, bankName, bankAccount,
                    bankType, openSubBranch, openSubBranchId, featureCode, businessStart, businessEnd,
                    businessLicenseFile, bankType, bankFrontFile, bankReverseFile, delBusinessLicense, delCardFront,
                    delCardReverse, delBankFront, delBankReverse, bankProvince, bankCity, creditCode, new IBaseRequestImp<BaseBack>() {
                        @Override
                        public void onRequestSuccess(String msg, BaseBack data) {
                            progress.dismiss();
                            if (data != null && data.getCode() != null) {
                                if (data.getCode().equals("10000")) {
                                    UserStore store = GsonUtil.GsonToBean(data.getData(), UserStore.class);
                                    if (store != null && store.getUser_id() != null) {
                                        store.setUser_phone(phone);
                                        new SaveObjectUtils(AutBasicsActivity.this, "user_info_key").setObject("user_info", store);
                                        UserStore.getInstance().setUser_id(store.getUser_id());
                                        UserStore.getInstance().setUser_type(store.getUser_type());
                                        UserStore.getInstance().setStore_id(store.getStore_id());
                                        UserStore.getInstance().setStore_type(store.getStore_type());
                                        UserStore.getInstance().setUser_phone(store.getUser_phone());
                                        UserStore.getInstance().setRefuse(store.getRefuse());
                                        UserStore.getInstance().setExamine_status(store.getExamine_status());
                                        UserStore.getInstance().setBizUserId(store.getBizUserId());
                                        UserStore.getInstance().setIs_yunenter(store.getIs_yunenter());
                                        UserStore.getInstance().setMerchants_type(store.getMerchants_type());
                                        AutSuccessActivity.start(mContext);
                                        finish();
                                    } else {
                                        ToastUtil.showShort(mContext, "认证失败");
                                    }
                                } else {
                                    ToastUtil.showShort(mContext, data.getMsg());
                                }
                            } else {
                                ToastUtil.showShort(mContext, "认证失败");
                            }
                        }

                        @Override
                        public void onRequestError(int error, String msg) {
                            super.onRequestError(error, msg);
                            progress.dismiss();
                            ToastUtil.showShort(mContext, msg);
                        }
                    });
        }
    }

    //数据回显
    private void showData(StoreAut storeAut) {
        // Copies the server record into both the fields and the widgets, so a resubmission without
        // edits sends the same values back.
        storeName = storeAut.getStore_name();
        etStoreName.setText(storeName);//商家名称
        // The type comes from the launch store rather than the reply; a null type is treated as
        // empty, and codes other than "1" and "2" leave the type text as it was.
        typeCode = store.getStore_type();
        switch (typeCode == null ? "" : typeCode) {
            case "1":
                etStoreType.setText("游钓");
                break;
            case "2":
                etStoreType.setText("黑坑");
                break;
        }
        businessStart = storeAut.getBusiness_start();
        businessEnd = storeAut.getBusiness_end();
        // Null times are shown as "null - null", since Java string joining prints null that way.
        etBusinessHours.setText(businessStart + " - " + businessEnd);//营业时间
        // Labels are joined with "、" and ids with ",", then the trailing separator is cut off.
        // Starting from an empty featureCode, labels (5, A) and (7, B) give "A、B" and "5,7".
        if (storeAut.getLabel_id() != null && storeAut.getLabel_id().size() > 0) {
            String featureNames = "";
            for (StoreAut.LabelIdBean labelIdBean : storeAut.getLabel_id()) {
                featureNames += labelIdBean.getName() + "、";
                featureCode += labelIdBean.getId() + ",";
            }
            featureNames = featureNames.substring(0, featureNames.length() - 1);
            featureCode = featureCode.substring(0, featureCode.length() - 1);
            etStoreFeature.setText(featureNames);//商家特色
        }
        province = storeAut.getProvince();
        city = storeAut.getCity();
        area = storeAut.getArea();
        etStoreSite.setText(province + city + area);
        detailSite = storeAut.getAddress();
        etDetailSite.setText(detailSite);
        // Double.valueOf throws on a null or non-numeric coordinate. Such a coordinate is skipped
        // and the fill-in continues with the remaining fields.
        try {
            // If lat fails to parse, lng is never tried and both keep their earlier values; if
            // only lng fails, lat is already updated.
            lat = Double.valueOf(storeAut.getLat());
            lng = Double.valueOf(storeAut.getLng());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        creditCode = storeAut.getCredit_code();
        etCreditCode.setText(creditCode);
        // A server URL here stays as is until the user deletes or replaces it, and
        // postAnewStoreAut then skips it as a non-local file.
        businessLicense = storeAut.getBusiness_license();
        if (businessLicense != null && !businessLicense.equals("")) {
            ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(businessLicense).apply(new RequestOptions()).into(ivLicense);
        }

        bossName = storeAut.getRealname();
        etBossName.setText(bossName);//真实姓名
        bossPhone = storeAut.getStore_phone();
        etBossPhone.setText(bossPhone);//法人手机号
        bossCard = storeAut.getIdentity_card();
        etBossCard.setText(bossCard);//身份证号

        // The bank number goes straight into the field without a lookup; bank name and type come
        // from the record instead.
        bankAccount = storeAut.getYun_bankcode();
        etBankAccount.setText(bankAccount);//银行卡号
        bankName = storeAut.getYun_bankname();
        bankType = storeAut.getYun_banktype();
        openSubBranch = storeAut.getYun_bankaddress();
        openSubBranchId = storeAut.getYun_bankaddresscode();
        tvOpenSubBranch.setText(openSubBranch);//开户支行
        identityFrontPic = storeAut.getIdentity_front_pic();
        if (identityFrontPic != null && !identityFrontPic.equals("")) {
            ivFrontDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(identityFrontPic).apply(new RequestOptions()).into(ivCardFront);
        }
        identityReversePic = storeAut.getIdentity_reverse_pic();
        if (identityReversePic != null && !identityReversePic.equals("")) {
            ivVersoDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(identityReversePic).apply(new RequestOptions()).into(ivCardVerso);
        }
        bankFrontPic = storeAut.getFront_bank_card();
        if (bankFrontPic != null && !bankFrontPic.equals("")) {
            ivBankFrontDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bankFrontPic).apply(new RequestOptions()).into(ivBankFront);
        }
        bankReversePic = storeAut.getReverse_bank_card();
        if (bankReversePic != null && !bankReversePic.equals("")) {
            ivBankVersoDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bankReversePic).apply(new RequestOptions()).into(ivBankVerso);
        }
        // Bank province and city are overwritten only by non-empty server values, so a sub-branch
        // event received earlier is kept otherwise.
        if (storeAut.getYun_bankprovince() != null && !storeAut.getYun_bankprovince().equals("")) {
            bankProvince = storeAut.getYun_bankprovince();
        }
        if (storeAut.getYun_bankcity() != null && !storeAut.getYun_bankcity().equals("")) {
            bankCity = storeAut.getYun_bankcity();
        }

        //yun_status为2且审核失败时禁止修改证件和银行卡信息
        if (storeAut.getYun_status() != null && UserStore.getInstance().getExamine_status() != null &&
                storeAut.getYun_status().equals("2") && UserStore.getInstance().getExamine_status().equals("3")) {
            // This lock reads the status from the UserStore singleton, not the launch store. It
            // turns off taps on the branch and picture views, hides every delete button and makes
            // the legal-person and bank fields read-only in grey. The basics text fields and the
            // pickers stay editable.
            tvOpenSubBranch.setClickable(false);
            tvOpenSubBranch.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ivLicense.setClickable(false);
            ivCardFront.setClickable(false);
            ivCardVerso.setClickable(false);
            ivBankFront.setClickable(false);
            ivBankVerso.setClickable(false);
            ivDelete.setVisibility(View.GONE);
            ivFrontDelete.setVisibility(View.GONE);
            ivVersoDelete.setVisibility(View.GONE);
            ivBankFrontDelete.setVisibility(View.GONE);
            ivBankVersoDelete.setVisibility(View.GONE);
            etBossName.setFocusable(false);
            etBossName.setFocusableInTouchMode(false);
            etBossName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            etBossPhone.setFocusable(false);
            etBossPhone.setFocusableInTouchMode(false);
            etBossPhone.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            etBossCard.setFocusable(false);
            etBossCard.setFocusableInTouchMode(false);
            etBossCard.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            etBankAccount.setFocusable(false);
            etBankAccount.setFocusableInTouchMode(false);
            etBankAccount.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Time of the last back press that showed the exit toast.
     */
    private long mExitTime;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms goes on to the default back handling. Example: presses at
        // 1000 ms and 2500 ms exit, while presses at 1000 ms and 3500 ms only show the toast
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showShort(this, "再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the EventBus registration in initView so neither subscriber is called after
        // the screen is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Packs the phone and store under "PHONE" and "STORE", the keys initView reads; the store is
     * passed as Serializable and may be null for a new registration.
     */
    public static void start(Context context, String phone, UserStore store) {
        Intent intent = new Intent(context, AutBasicsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", phone);
        bundle.putSerializable("STORE", store);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
