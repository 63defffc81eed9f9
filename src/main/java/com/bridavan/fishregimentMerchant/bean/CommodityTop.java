/*
 * Holds four String values named audit, putaway, sold_out and draft, each set and read through a
 * plain getter and setter; all are null until set.
 */
package com.bridavan.fishregimentMerchant.bean;

public class CommodityTop {

    /**
     * No field depends on another; each setter changes only its own value.
     */
    private String audit;
    private String putaway;
    private String sold_out;
    private String draft;


    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getPutaway() {
        return putaway;
    }

    public void setPutaway(String putaway) {
        this.putaway = putaway;
    }

    public String getSold_out() {
        return sold_out;
    }

    public void setSold_out(String sold_out) {
        this.sold_out = sold_out;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}
