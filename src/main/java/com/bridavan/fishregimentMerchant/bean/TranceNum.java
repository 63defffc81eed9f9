/*
 * Wraps a single tranceNum string with a plain getter and setter.
 */
package com.bridavan.fishregimentMerchant.bean;

public class TranceNum {
    private String tranceNum;

    public String getTranceNum() {
        return tranceNum;
    }

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }
}
