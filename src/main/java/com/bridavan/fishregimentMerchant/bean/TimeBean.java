/*
 * Pairs a date string with a millisecond count; the two are set separately and nothing here keeps
 * them in step.
 */
package com.bridavan.fishregimentMerchant.bean;

public class TimeBean {

    /**
     * 时间
     */
    private String date;
    /**
     * 毫秒
     */
    private long milSecond;

    public long getMilSecond() {
        return milSecond;
    }

    public void setMilSecond(long milSecond) {
        this.milSecond = milSecond;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
