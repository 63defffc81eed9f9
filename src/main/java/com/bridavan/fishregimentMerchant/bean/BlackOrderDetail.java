/*
 * Holds the extra fields of one black-pit order detail on top of everything BlackGrade carries,
 * each kept exactly as given through plain get and set pairs with no checks or conversion. Times,
 * amounts and counts are all strings, so any arithmetic or date handling is left to the caller.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_order_details: a black-pit order (the fields of BlackGrade) with its transfer,
 * verification, catch and fish-return details.
 */
public class BlackOrderDetail extends BlackGrade {

    /**
     * accept_time, transfer_time, pk_time and back_time stay raw strings in whatever format the
     * answer used; nothing here parses, orders or validates them.
     */
    private String accept_time;
    private String transfer_name;
    private String transfer_time;
    private String parent_order_id;
    private String cancel_staff;
    private String use_integral_money;
    private String pk_time;
    /**
     * Held as text, not a number: parse it before counting, and expect null when the answer left
     * it out.
     */
    private String black_num;
    private String harvest;
    /**
     * A list of picture addresses that is null when unset, which is not the same as an empty list,
     * so check for both before showing pictures.
     */
    private List<String> harvest_img;
    private String back_way;
    private String back_time;

    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public String getTransfer_name() {
        return transfer_name;
    }

    public void setTransfer_name(String transfer_name) {
        this.transfer_name = transfer_name;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public String getParent_order_id() {
        return parent_order_id;
    }

    public void setParent_order_id(String parent_order_id) {
        this.parent_order_id = parent_order_id;
    }

    public String getCancel_staff() {
        return cancel_staff;
    }

    public void setCancel_staff(String cancel_staff) {
        this.cancel_staff = cancel_staff;
    }

    public String getUse_integral_money() {
        return use_integral_money;
    }

    public void setUse_integral_money(String use_integral_money) {
        this.use_integral_money = use_integral_money;
    }

    public String getPk_time() {
        return pk_time;
    }

    public void setPk_time(String pk_time) {
        this.pk_time = pk_time;
    }

    public String getBlack_num() {
        return black_num;
    }

    public void setBlack_num(String black_num) {
        this.black_num = black_num;
    }

    public String getHarvest() {
        return harvest;
    }

    public void setHarvest(String harvest) {
        this.harvest = harvest;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<String> getHarvest_img() {
        return harvest_img;
    }

    public void setHarvest_img(List<String> harvest_img) {
        this.harvest_img = harvest_img;
    }

    public String getBack_way() {
        return back_way;
    }

    public void setBack_way(String back_way) {
        this.back_way = back_way;
    }

    public String getBack_time() {
        return back_time;
    }

    public void setBack_time(String back_time) {
        this.back_time = back_time;
    }
}
