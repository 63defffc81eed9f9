/*
 * Describes one product row as eleven string fields with plain accessors. Prices, time bounds and
 * counts are all text, so nothing here checks that a min is below its max or that the numbers
 * parse.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One product of a store (a row of CommodityList).
 */
public class Commodity {

    private String product_id;
    private String name;
    private String type;
    private String min_event_time;
    private String max_event_time;
    /**
     * Stored as strings, so comparing "9" with "10" as text puts "10" first; parse both to numbers
     * before comparing them.
     */
    private String minprice;
    private String maxprice;
    /**
     * A count held as text that is null when absent, so Integer.parseInt on it would throw rather
     * than read 0.
     */
    private String order_count;
    /**
     * Nothing here ties status to refuse: either one can be set or left null on its own.
     */
    private String status;
    private String refuse;
    private String add_time;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMin_event_time() {
        return min_event_time;
    }

    public void setMin_event_time(String min_event_time) {
        this.min_event_time = min_event_time;
    }

    public String getMax_event_time() {
        return max_event_time;
    }

    public void setMax_event_time(String max_event_time) {
        this.max_event_time = max_event_time;
    }

    public String getMinprice() {
        return minprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
