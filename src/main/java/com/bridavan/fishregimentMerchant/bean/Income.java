/*
 * Holds one response in three parts: an AccountBean with income and spending figures, a DataBeanX
 * with a count and a list of records, and a date string. Callers walk down from the top object,
 * for example getAccount().getIncome_data().getIncome_money() for one figure. The record list is
 * reached with getData().getData(), because both Income and DataBeanX have a field named data.
 * Every nested class is static, and every value, money included, is a String that is null until
 * set, so any step of such a chain can return null. No method computes anything.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

public class Income {

    /**
     * account : {"income_data":{"income_money":"string","income_yesterday_money":"string"},"spending_data":{"spending_money":"string","spending_yesterday_money":"string"}}
     * data : {"count":"string","data":[{"log_id":"string","store_id":0,"type":"string","order_code":"string","store_type":"string","source":"string","creat_time":"string","add_time":"string","order_product_name":"string","order_product_type":"string","order_product_label":"string","begin_time":"string","end_time":"string","order_product_event_date":"string","order_product_event_time":"string","order_status":"string","merchants_rates":"string","merchant_fee":"string","merchant_amount":"string","product_price":"string","reason":"string"}]}
     * date : string
     */

    private AccountBean account;
    /**
     * Named data, like the list inside DataBeanX. The X suffix on this type keeps the two nested
     * class names apart: DataBeanX is the wrapper and DataBean is the row.
     */
    private DataBeanX data;
    /**
     * A single String for the whole response; no parsing or format check happens here.
     */
    private String date;

    /**
     * Returns the held AccountBean itself, so setters called on the result change this Income.
     */
    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Gives the wrapper, not the rows; the rows need a second getData() call on the result, which
     * is null if the wrapper was never set.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static nested. It keeps income_data and spending_data in separate classes, so income figures
     * and spending figures are never stored in the same object.
     */
    public static class AccountBean {
        /**
         * income_data : {"income_money":"string","income_yesterday_money":"string"}
         * spending_data : {"spending_money":"string","spending_yesterday_money":"string"}
         */

        private IncomeDataBean income_data;
        /**
         * Set separately from income_data; either one can be null while the other is filled.
         */
        private SpendingDataBean spending_data;

        /**
         * Returns null until setIncome_data runs, so chained calls such as
         * getIncome_data().getIncome_money() need a null check first.
         */
        public IncomeDataBean getIncome_data() {
            return income_data;
        }

        public void setIncome_data(IncomeDataBean income_data) {
            this.income_data = income_data;
        }

        public SpendingDataBean getSpending_data() {
            return spending_data;
        }

        public void setSpending_data(SpendingDataBean spending_data) {
            this.spending_data = spending_data;
        }

        /**
         * Holds two figures side by side. income_yesterday_money is not derived from income_money;
         * each is set on its own.
         */
        public static class IncomeDataBean {
            /**
             * income_money : string
             * income_yesterday_money : string
             */

            private String income_money;
            /**
             * Both are Strings, so a comparison needs parsing first, for example new
             * BigDecimal("30.00").subtract(new BigDecimal("20.00")), which gives 10.00.
             */
            private String income_yesterday_money;

            public String getIncome_money() {
                return income_money;
            }

            public void setIncome_money(String income_money) {
                this.income_money = income_money;
            }

            public String getIncome_yesterday_money() {
                return income_yesterday_money;
            }

            public void setIncome_yesterday_money(String income_yesterday_money) {
                this.income_yesterday_money = income_yesterday_money;
            }
        }

        /**
         * Mirrors IncomeDataBean with spending_ names, so code that reads both needs different
         * getters for each side.
         */
        public static class SpendingDataBean {
            /**
             * spending_money : string
             * spending_yesterday_money : string
             */

            private String spending_money;
            /**
             * Stored as given, like spending_money; no value here is computed from the other.
             */
            private String spending_yesterday_money;

            public String getSpending_money() {
                return spending_money;
            }

            public void setSpending_money(String spending_money) {
                this.spending_money = spending_money;
            }

            public String getSpending_yesterday_money() {
                return spending_yesterday_money;
            }

            public void setSpending_yesterday_money(String spending_yesterday_money) {
                this.spending_yesterday_money = spending_yesterday_money;
            }
        }
    }

    /**
     * Wraps the records. As in HistoryBack, count sits next to the list and is not computed from
     * data.size(), so the two can disagree.
     */
    public static class DataBeanX {
        /**
         * count : string
         * data : [{"log_id":"string","store_id":0,"type":"string","order_code":"string","store_type":"string","source":"string","creat_time":"string","add_time":"string","order_product_name":"string","order_product_type":"string","order_product_label":"string","begin_time":"string","end_time":"string","order_product_event_date":"string","order_product_event_time":"string","order_status":"string","merchants_rates":"string","merchant_fee":"string","merchant_amount":"string","product_price":"string","reason":"string"}]
         */

        private String count;
        /**
         * getData returns this same list, and it stays null until setData is called.
         */
        private List<DataBean> data;

        public String getCount() {
            return count;
        }

        /**
         * Changing count does not touch the list, and the reverse also holds.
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
         * One record of thirty-two String fields. It holds every field of HistoryBack.DataBean
         * under the same names, and all of BlackRecorded's except reason_content, all_money and
         * child_order_code, so values can be copied between them field by field.
         */
        public static class DataBean {
            /**
             * log_id : string
             * store_id : 0
             * type : string
             * order_code : string
             * store_type : string
             * source : string
             * creat_time : string
             * add_time : string
             * order_product_name : string
             * order_product_type : string
             * order_product_label : string
             * begin_time : string
             * end_time : string
             * order_product_event_date : string
             * order_product_event_time : string
             * order_status : string
             * merchants_rates : string
             * merchant_fee : string
             * merchant_amount : string
             * product_price : string
             * reason : string
             */

            private String log_id;
            /**
             * Typed String, although the sample above writes store_id as the number 0. setStore_id
             * accepts only a String, so a number must be converted first, for example
             * String.valueOf(0).
             */
            private String store_id;
            private String type;
            private String order_code;
            private String store_type;
            private String source;
            /**
             * creat_time and add_time are independent; neither setter touches the other.
             */
            private String creat_time;
            private String add_time;
            private String order_product_name;
            private String order_product_type;
            private String order_product_label;
            /**
             * Nothing checks that begin_time comes before end_time; both are stored as given.
             */
            private String begin_time;
            private String end_time;
            private String order_product_event_date;
            private String order_product_event_time;
            /**
             * sum_money and sum_weight are not in the key list above, like several fields after
             * them, but they are held and exposed the same way.
             */
            private String sum_money;
            private String sum_weight;
            private String pay_time;
            private String reason;
            /**
             * back_way and back_amount are stored separately and are not required to be set
             * together.
             */
            private String back_way;
            private String back_amount;
            /**
             * A String, so a status is matched with equals against its text value.
             */
            private String order_status;
            /**
             * merchants_rates, merchant_fee, merchant_amount and product_price are each stored
             * alone; nothing here computes one from another, and arithmetic on them needs parsing
             * first.
             */
            private String merchants_rates;
            private String merchant_fee;
            private String merchant_amount;
            private String product_price;
            /**
             * content, fish_number, order_product_rod, bizOrderNo and seats_num share their names
             * with HistoryBack.DataBean's fields.
             */
            private String content;
            private String fish_number;
            private String order_product_rod;
            private String bizOrderNo;
            private String seats_num;
            /**
             * Held apart from sum_money and product_price, and not derived from either.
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

            /**
             * Returns null until setMoney runs; no default amount is supplied.
             */
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getMerchants_rates() {
                return merchants_rates;
            }

            public void setMerchants_rates(String merchants_rates) {
                this.merchants_rates = merchants_rates;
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

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getFish_number() {
                return fish_number;
            }

            public void setFish_number(String fish_number) {
                this.fish_number = fish_number;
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

            public String getOrder_product_rod() {
                return order_product_rod;
            }

            public void setOrder_product_rod(String order_product_rod) {
                this.order_product_rod = order_product_rod;
            }

            public String getSeats_num() {
                return seats_num;
            }

            public void setSeats_num(String seats_num) {
                this.seats_num = seats_num;
            }

            /**
             * Follows the camelCase spelling of bizOrderNo, unlike the snake_case accessors around
             * it.
             */
            public String getBizOrderNo() {
                return bizOrderNo;
            }

            public void setBizOrderNo(String bizOrderNo) {
                this.bizOrderNo = bizOrderNo;
            }
        }
    }
}
