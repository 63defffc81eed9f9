/*
 * Carries the three order count strings countall, count2 and count56 with no rows; the same names
 * appear in BlackAllOrderList, and the sample shows 3, 0 and 2, so the two named counts need not
 * add up to countall.
 */
package com.bridavan.fishregimentMerchant.bean;

public class BlackOrderCount {

    /**
     * countall : 3
     * count2 : 0
     * count56 : 2
     */

    private String countall;
    private String count2;
    private String count56;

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
}
