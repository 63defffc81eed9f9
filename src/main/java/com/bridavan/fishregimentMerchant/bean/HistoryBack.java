/*
 * Holds a count string beside a list of DataBean rows, and each row holds thirteen String fields
 * with getters and setters and no logic. count is stored apart from data, so it is never derived
 * from the list's size, and the two can differ. Every row field also exists under the same name in
 * Income.DataBeanX.DataBean, so a row's values can be moved across field by field.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

public class HistoryBack {

    /**
     * data : [{"order_product_name":"string","order_product_type":"string","order_product_label":"string","order_product_event_date":"string","order_product_event_time":"string","order_product_rod":"string","seats_num":"string","content":"string","fish_number":"string","bizOrderNo":"string","pay_time":"string","sum_money":"string","sum_weight":"string"}]
     * count : string
     */

    private String count;
    /**
     * getData returns this same list reference, so adding to or sorting what it returns changes
     * this object. The list is null until setData runs, so check for null before looping over it.
     */
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    /**
     * Setting count leaves data untouched, and the reverse also holds.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a row is built with new HistoryBack.DataBean() and needs no HistoryBack
     * instance.
     */
    public static class DataBean {
        /**
         * order_product_name : string
         * order_product_type : string
         * order_product_label : string
         * order_product_event_date : string
         * order_product_event_time : string
         * order_product_rod : string
         * seats_num : string
         * content : string
         * fish_number : string
         * bizOrderNo : string
         * pay_time : string
         * sum_money : string
         * sum_weight : string
         */

        private String order_product_name;
        private String order_product_type;
        private String order_product_label;
        /**
         * Event date and event time are separate Strings; no combined moment is built here.
         */
        private String order_product_event_date;
        private String order_product_event_time;
        private String order_product_rod;
        /**
         * seats_num and fish_number are Strings; a caller doing counts or sums must parse them
         * first, for example Integer.parseInt("3").
         */
        private String seats_num;
        private String content;
        private String fish_number;
        /**
         * Only bizOrderNo uses camelCase; its accessors follow that spelling as getBizOrderNo and
         * setBizOrderNo.
         */
        private String bizOrderNo;
        private String pay_time;
        /**
         * sum_money and sum_weight are set independently; neither is computed from fish_number or
         * from the other.
         */
        private String sum_money;
        private String sum_weight;

        /**
         * The value comes back as stored, so totals across rows need parsing, for example new
         * BigDecimal("10.50").add(new BigDecimal("4.50")), which gives 15.00.
         */
        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public String getSum_weight() {
            return sum_weight;
        }

        public void setSum_weight(String sum_weight) {
            this.sum_weight = sum_weight;
        }

        /**
         * No format is checked on pay_time; the string comes back exactly as set.
         */
        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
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

        public String getOrder_product_rod() {
            return order_product_rod;
        }

        public void setOrder_product_rod(String order_product_rod) {
            this.order_product_rod = order_product_rod;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFish_number() {
            return fish_number;
        }

        public void setFish_number(String fish_number) {
            this.fish_number = fish_number;
        }

        public String getSeats_num() {
            return seats_num;
        }

        public void setSeats_num(String seats_num) {
            this.seats_num = seats_num;
        }

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }
    }
}
