/*
 * Plain holder of one goods group. It has one String field per value, each with a getter and
 * setter, and no logic or checks. Any field may therefore be null until it is set, and the setters
 * accept any text, including text that is not a number or date.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One goods group of a black-pit store (a row of BlackCommodityList), keyed by same_logo.
 */
public class BlackCommodity {

    /**
     * Every field, dates, prices and counts included, is stored as text.
     */
    private String same_logo;
    private String name;
    private String type_name;
    private String event_statr_time;
    private String event_end_time;
    /**
     * min_date and max_date are kept as strings. Order them only after parsing, since text
     * comparison ranks "2-9" after "2-10".
     */
    private String min_date;
    private String max_date;
    /**
     * min_price and max_price are text too. Parse them before doing any arithmetic; "9" sorts
     * after "10" as a string.
     */
    private String min_price;
    private String max_price;
    private String sale;
    /**
     * Compared as text; equals against a literal is safe even when this is null.
     */
    private String status;
    private String refuse;
    private String add_time;

    public String getSame_logo() {
        return same_logo;
    }

    public void setSame_logo(String same_logo) {
        this.same_logo = same_logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getEvent_statr_time() {
        return event_statr_time;
    }

    public void setEvent_statr_time(String event_statr_time) {
        this.event_statr_time = event_statr_time;
    }

    public String getEvent_end_time() {
        return event_end_time;
    }

    public void setEvent_end_time(String event_end_time) {
        this.event_end_time = event_end_time;
    }

    public String getMin_date() {
        return min_date;
    }

    public void setMin_date(String min_date) {
        this.min_date = min_date;
    }

    public String getMax_date() {
        return max_date;
    }

    public void setMax_date(String max_date) {
        this.max_date = max_date;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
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
