/*
 * Holds one order row: ids, order code, status, product text, money amounts, buyer contact data,
 * seat, price, payment type, coupon and points flags, plus back_amount. All members are strings
 * behind plain getters and setters, and no field is computed from another. The class comment gives
 * a sample row, and the field names repeat its keys.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

/**
 * Serializable with only String fields, so each added field must also be serializable.
 */
public class BlackGrade implements Serializable {

    /**
     * id : 37
     * add_time : 1576033034
     * product_id : 153
     * store_id : 36
     * code : 4911302130750811
     * cancel_time : 0
     * order_status : 2
     * order_product_name : 示例渔场-精品订制-蓄鱼池
     * order_product_type : 无约束投放
     * order_product_label : 精品订制
     * order_product_rod : 3杆
     * order_product_event_date : 12月11日
     * order_product_event_time : 周二
     * money : 1149
     * pay_money : 11.00
     * name :
     * mobile : 13800000000
     * pay_time : 0
     * app_user_phone : 13800000000
     * app_user_name : 张三
     * idcard :
     * qrno :
     * fish_number : 无约束投放鱼位
     * content : 李四已通过(已报名)
     * seats_num : C-46
     * price : 200
     * pay_type : 1
     * is_discounts : 1
     * discounts_price : 100
     * is_integral : 1
     * use_integral : 1
     */

    private String id;
    /**
     * add_time, cancel_time and pay_time are time values held as text; in the sample cancel_time
     * and pay_time are "0", so code testing for that value must compare with "0" as text or parse
     * first.
     */
    private String add_time;
    private String product_id;
    private String store_id;
    /**
     * code is a long digit string; as a string it keeps any leading zeros and cannot overflow,
     * which an int could not promise for a 16-digit value.
     */
    private String code;
    private String cancel_time;
    /**
     * order_status is text, "2" in the sample; no constants here define its values, so comparisons
     * must be made against strings.
     */
    private String order_status;
    private String order_product_name;
    private String order_product_type;
    private String order_product_label;
    private String order_product_rod;
    private String order_product_event_date;
    private String order_product_event_time;
    /**
     * money, pay_money and price are separate amounts with no rule between them: the sample has
     * money 1149, pay_money 11.00 and price 200, so none can be recomputed from the others here.
     */
    private String money;//应付金额
    private String pay_money;//实付金额
    private String name;//姓名
    private String mobile;//手机号码
    private String pay_time;//支付时间
    /**
     * app_user_phone and mobile may carry the same number, as in the sample, but they are filled
     * separately and can differ.
     */
    private String app_user_phone;//钓信账号(手机号)用户面板可以看
    private String app_user_name;//钓友名称,商家面板
    /**
     * idcard, qrno and name are empty in the sample, so callers should handle empty strings as
     * well as null.
     */
    private String idcard;
    private String qrno;
    private String fish_number;
    private String content;//加入记录
    /**
     * Holds one seat code, "C-46" in the sample; only a single seat appears here, unlike the
     * comma-joined list in AddBlcakCommodityPrice.
     */
    private String seats_num;//桩号(钓位号)
    private String price;//价格
    private String pay_type;//付款方式
    /**
     * is_discounts and is_integral are flags stored as "0" or "1" text per their comments, so a
     * test must compare strings, and any other value passes through unchecked.
     */
    private String is_discounts;//"是否使用优惠券（0否1是）",
    /**
     * discounts_price is kept whatever is_discounts holds; in the sample it is 100 with the flag
     * at "1", and nothing here zeroes it when the flag is "0".
     */
    private String discounts_price;//优惠券录入
    private String is_integral;//"是否使用积分（0否1是）"
    /**
     * use_integral is a plain string; the points rule in its comment is not applied by this class.
     */
    private String use_integral;//积分一次使用10积分

    //收益部分
    private String back_amount;//实收收益

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQrno() {
        return qrno;
    }

    public void setQrno(String qrno) {
        this.qrno = qrno;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_product_name() {
        return order_product_name;
    }

    public void setOrder_product_name(String order_product_name) {
        this.order_product_name = order_product_name;
    }

    public String getOrder_product_type() {
        return order_product_type;
    }

    public void setOrder_product_type(String order_product_type) {
        this.order_product_type = order_product_type;
    }

    public String getOrder_product_label() {
        return order_product_label;
    }

    public void setOrder_product_label(String order_product_label) {
        this.order_product_label = order_product_label;
    }

    public String getOrder_product_rod() {
        return order_product_rod;
    }

    public void setOrder_product_rod(String order_product_rod) {
        this.order_product_rod = order_product_rod;
    }

    public String getOrder_product_event_date() {
        return order_product_event_date;
    }

    public void setOrder_product_event_date(String order_product_event_date) {
        this.order_product_event_date = order_product_event_date;
    }

    public String getOrder_product_event_time() {
        return order_product_event_time;
    }

    public void setOrder_product_event_time(String order_product_event_time) {
        this.order_product_event_time = order_product_event_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_discounts() {
        return is_discounts;
    }

    public void setIs_discounts(String is_discounts) {
        this.is_discounts = is_discounts;
    }

    public String getDiscounts_price() {
        return discounts_price;
    }

    public void setDiscounts_price(String discounts_price) {
        this.discounts_price = discounts_price;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getApp_user_phone() {
        return app_user_phone;
    }

    public void setApp_user_phone(String app_user_phone) {
        this.app_user_phone = app_user_phone;
    }

    public String getApp_user_name() {
        return app_user_name;
    }

    public void setApp_user_name(String app_user_name) {
        this.app_user_name = app_user_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getFish_number() {
        return fish_number;
    }

    public void setFish_number(String fish_number) {
        this.fish_number = fish_number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSeats_num() {
        return seats_num;
    }

    public void setSeats_num(String seats_num) {
        this.seats_num = seats_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * back_amount is absent from the sample row and stays null unless a caller sets it.
     */
    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }
}
