/*
 * Holds three String counts named awaitCount, cancelCount and allCount, each with a plain getter
 * and setter. allCount is stored on its own and is not the sum of the other two.
 */
package com.bridavan.fishregimentMerchant.bean;

public class OrderCount {
    private String awaitCount;
    private String cancelCount;
    private String allCount;

    public String getAwaitCount() {
        return awaitCount;
    }

    public void setAwaitCount(String awaitCount) {
        this.awaitCount = awaitCount;
    }

    public String getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(String cancelCount) {
        this.cancelCount = cancelCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
