package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * One page of a list answer: the rows in data and, for comments, the total in count.
 */
public class BaseBackList<T> {

    private String count;
    private List<T> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
