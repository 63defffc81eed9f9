/*
 * Generic wrapper for an order list: three count strings plus a list of rows of type T, the same
 * counts that BlackOrderCount carries without rows.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

public class BlackAllOrderList<T> {
    private String countall;
    private String count2;//待确认
    private String count56;//成功（含已完结）
    /**
     * Stored and returned by reference, so rows changed through getData change this object too.
     */
    private List<T> data;

    public String getCountall() {
        return countall;
    }

    public void setCountall(String countall) {
        this.countall = countall;
    }

    public String getCount2() {
        return count2;
    }

    public void setCount2(String count2) {
        this.count2 = count2;
    }

    public String getCount56() {
        return count56;
    }

    public void setCount56(String count56) {
        this.count56 = count56;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
