package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of today_earnings_list: today's total and one page of verified orders.
 */
public class ToDayEarning {

    private InformationBean information;
    private List<DataBean> data;

    public InformationBean getInformation() {
        return information;
    }

    public void setInformation(InformationBean information) {
        this.information = information;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class InformationBean {

        private String sum_money;
        private String date;

        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    public static class DataBean {

        private String code;
        private String add_time;
        private String order_product_name;
        private String order_product_type;
        private String begin_time;
        private String end_time;
        private String product_price;
        private String merchants_rates;
        private String merchant_amount;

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

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getMerchants_rates() {
            return merchants_rates;
        }

        public void setMerchants_rates(String merchants_rates) {
            this.merchants_rates = merchants_rates;
        }

        public String getMerchant_amount() {
            return merchant_amount;
        }

        public void setMerchant_amount(String merchant_amount) {
            this.merchant_amount = merchant_amount;
        }
    }
}
