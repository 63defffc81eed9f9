package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_today_order_money: today's total (as in ToDayEarning) and one page of verified
 * orders.
 */
public class BlackToDayEarning {

    private ToDayEarning.InformationBean information;
    private List<DataBean> data;

    public ToDayEarning.InformationBean getInformation() {
        return information;
    }

    public void setInformation(ToDayEarning.InformationBean information) {
        this.information = information;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String code;
        private String add_time;
        private String order_product_name;
        private String order_product_type;
        private String order_product_event_date;
        private String order_product_event_time;
        private String money;
        private String merchant_fee;
        private String merchant_amount;
        private String back_way;
        private String back_amount;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getMerchant_fee() {
            return merchant_fee;
        }

        public void setMerchant_fee(String merchant_fee) {
            this.merchant_fee = merchant_fee;
        }

        public String getMerchant_amount() {
            return merchant_amount;
        }

        public void setMerchant_amount(String merchant_amount) {
            this.merchant_amount = merchant_amount;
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
    }
}
