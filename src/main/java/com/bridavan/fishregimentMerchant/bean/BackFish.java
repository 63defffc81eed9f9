/*
 * Models a list of fish-return order rows: a count, a havenum value and a list of DataBean rows,
 * one per order. Each DataBean carries product text fields, a seat, a time, an order number, a
 * status text and weight and money sums, all as strings. The outer object and its rows share
 * nothing beyond the list reference, and no method derives one value from another.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

public class BackFish {

    /**
     * count : 10
     * data : [{"order_product_name":"示例渔场-精品码头综合1","order_product_type":"鲫1.54.5","order_product_label":"精品码头综合","order_product_event_date":"10月15日","order_product_event_time":"星期四 全天","order_product_rod":"1杆","product_id":"76","fish_number":"无约束投放鱼位","seats_num":"A-111","add_time":"2019-09-30 13:51","bizOrderNo":"159186560466290","content":"(还鱼已提交),张三已报名(待买断还鱼)","sum_weight":"500","sum_money":"276"}]
     */

    private String count;
    /**
     * The list is returned and stored by reference, not copied, so changes a caller makes to it
     * show through getData; it stays null until setData is called.
     */
    private List<DataBean> data;
    /**
     * Sits on the outer object, not in each row, so it is one value for the whole list.
     */
    private String havenum;//屯鱼数量

    public String getHavenum() {
        return havenum;
    }

    public void setHavenum(String havenum) {
        this.havenum = havenum;
    }

    /**
     * Nothing ties count to data.size(): the sample has count 10 while data holds a single row, so
     * neither should be used to bound the other.
     */
    public String getCount() {
        return count;
    }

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
     * Static, so rows can be created without an outer BackFish instance.
     */
    public static class DataBean {
        /**
         * order_product_name : 示例渔场-精品码头综合1
         * order_product_type : 鲫1.54.5
         * order_product_label : 精品码头综合
         * order_product_event_date : 10月15日
         * order_product_event_time : 星期四 全天
         * order_product_rod : 1杆
         * product_id : 76
         * fish_number : 无约束投放鱼位
         * seats_num : A-111
         * add_time : 2019-09-30 13:51
         * bizOrderNo : 159186560466290
         * content : (还鱼已提交),张三已报名(待买断还鱼)
         * sum_weight : 500
         * sum_money : 276
         */

        private String order_product_name;
        /**
         * order_product_type, label, event_date, event_time and rod hold display text as in the
         * sample, not codes, and nothing here parses them.
         */
        private String order_product_type;
        private String order_product_label;
        private String order_product_event_date;
        private String order_product_event_time;
        private String order_product_rod;
        private String product_id;
        private String fish_number;
        private String seats_num;
        private String add_time;
        /**
         * bizOrderNo keeps a camelCase name while the fields around it use snake_case; the field
         * names repeat the sample keys exactly.
         */
        private String bizOrderNo;
        /**
         * A free-text status line whose sample mixes a bracketed state with a sign-up note;
         * nothing here splits it into parts.
         */
        private String content;
        /**
         * sum_weight and sum_money come as text, "500" and "276" in the sample; callers must parse
         * them before doing arithmetic, and nothing relates one to the other.
         */
        private String sum_weight;
        private String sum_money;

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

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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
    }


}
