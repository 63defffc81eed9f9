/*
 * Holds a price entry keyed by specification_id, with the event time and the new and previous
 * reception counts, all as strings behind plain accessors. specification_id is the one field
 * missing from the sample in the class comment.
 */
package com.bridavan.fishregimentMerchant.bean;

public class AddCommodityPrice {
    /**
     * price : 54
     * event_time : 1566883425
     * reception_number : 200
     * old_reception_number : 100
     */
    private String price;//帐号价
    private String event_time;//赛事时间戳
    /**
     * Both the old and the new count are stored exactly as set and nothing here compares them, so
     * with the sample values 100 and 200 the difference of 100 has to be worked out by the caller.
     */
    private String old_reception_number;//上次可接待数
    private String reception_number;//可接待数量
    private String specification_id;//规格id

    public String getSpecification_id() {
        return specification_id;
    }
    public void setSpecification_id(String specification_id) {
        this.specification_id = specification_id;
    }
    public String getEvent_time() {
        return event_time;
    }
    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getOld_reception_number() {
        return old_reception_number;
    }
    public void setOld_reception_number(String old_reception_number) {
        this.old_reception_number = old_reception_number;
    }
    public String getReception_number() {
        return reception_number;
    }
    public void setReception_number(String reception_number) {
        this.reception_number = reception_number;
    }
}
