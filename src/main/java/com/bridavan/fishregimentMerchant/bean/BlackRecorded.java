/*
 * Holds one record as twenty-three String fields, each read and written only through its own
 * getter and setter pair, with no validation, conversion or logic between them. Every field,
 * amounts and times included, starts as null and stays null until its setter runs, so any reader
 * must handle null. All of these names except reason_content, all_money and child_order_code also
 * appear as fields of Income.DataBeanX.DataBean, so those values can be copied between the two
 * field by field.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * Does not implement Serializable, unlike BlackWallet and OrderDetail, so Java serialization of an
 * instance fails with NotSerializableException.
 */
public class BlackRecorded {

    /**
     * Kept as a String, so two ids are compared with equals, never with ==.
     */
    private String log_id;
    /**
     * Also a String in BlackWallet and Income's record, so ids taken from these beans can be
     * compared without conversion.
     */
    private String store_id;
    private String type;
    private String order_code;
    private String store_type;
    private String source;
    /**
     * creat_time and add_time are separate values; setting one never changes the other, and no
     * time format is checked on either.
     */
    private String creat_time;
    private String add_time;
    private String order_product_name;
    private String order_product_type;
    private String order_product_label;
    private String order_product_rod;
    /**
     * The event date and event time are held apart; a caller who needs one moment must join the
     * two strings itself.
     */
    private String order_product_event_date;
    private String order_product_event_time;
    /**
     * reason and reason_content are stored independently; filling one does not fill or clear the
     * other.
     */
    private String reason;
    private String reason_content;
    /**
     * Amounts are Strings, so arithmetic needs parsing first, for example new BigDecimal("12.50").
     * A null value makes that constructor throw NullPointerException, and a blank one throws
     * NumberFormatException.
     */
    private String all_money;
    /**
     * No relation between all_money, merchant_amount and merchant_fee is enforced here; each
     * setter stores only its own value.
     */
    private String merchant_amount;
    private String merchant_fee;
    /**
     * back_way and back_amount are independent Strings; a back_amount can be set while back_way
     * stays null.
     */
    private String back_way;
    private String back_amount;
    /**
     * Nothing links child_order_code to order_code; neither setter checks the other value.
     */
    private String child_order_code;
    /**
     * Separate from all_money and merchant_amount; none of the three is derived from the others.
     */
    private String money;

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_content() {
        return reason_content;
    }

    public void setReason_content(String reason_content) {
        this.reason_content = reason_content;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getMerchant_amount() {
        return merchant_amount;
    }

    public void setMerchant_amount(String merchant_amount) {
        this.merchant_amount = merchant_amount;
    }

    public String getMerchant_fee() {
        return merchant_fee;
    }

    public void setMerchant_fee(String merchant_fee) {
        this.merchant_fee = merchant_fee;
    }

    public String getBack_way() {
        return back_way;
    }

    public void setBack_way(String back_way) {
        this.back_way = back_way;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }

    public String getChild_order_code() {
        return child_order_code;
    }

    public void setChild_order_code(String child_order_code) {
        this.child_order_code = child_order_code;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
