package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_back_fish_order and black_back_list_order: the orders of one fish-return payout.
 */
public class BackOrder {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String code;
        private String order_product_name;
        private String order_product_type;
        private String add_time;
        private String product_price;
        private String merchants_rates;
        private String merchant_amount;
        private String money;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
