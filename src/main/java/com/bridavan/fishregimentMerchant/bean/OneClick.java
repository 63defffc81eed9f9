/*
 * Wraps the answer of a one-click payout: a nested DataBean holding bizOrderNo, plus bizUserId and
 * amount as strings.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of black_back_oneclick: the payout transaction whose SMS code BackCodeDialog asks for.
 */
public class OneClick {

    /**
     * Null until set, so getData().getBizOrderNo() throws a NullPointerException when data is
     * missing.
     */
    private DataBean data;
    private String bizUserId;
    /**
     * Kept as text; parse it before doing any sums.
     */
    private String amount;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public static class DataBean {

        private String bizOrderNo;

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }
    }
}
