/*
 * Carries one page of ledger rows together with a total and a date string, stored as given.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of store_log: one page of ledger entries with the running total.
 */
public class RecordedList {

    /**
     * The total is the text received and is not computed from data, so an empty page can still
     * carry a non-zero total.
     */
    private String money;
    private String date;
    private List<Recorded> data;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Recorded> getData() {
        return data;
    }

    public void setData(List<Recorded> data) {
        this.data = data;
    }
}
