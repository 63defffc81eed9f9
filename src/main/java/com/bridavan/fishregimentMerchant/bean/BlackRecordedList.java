/*
 * Carries one page of black-pit income rows together with a total and a date, all stored as given.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_all_income: one page of income entries with the running total.
 */
public class BlackRecordedList {

    /**
     * Held as a string, so the total shown is the text received, not a sum of the rows in data.
     */
    private String money;
    private String date;
    private List<BlackRecorded> data;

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

    public List<BlackRecorded> getData() {
        return data;
    }

    public void setData(List<BlackRecorded> data) {
        this.data = data;
    }
}
