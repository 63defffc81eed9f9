/*
 * Holds one page of goods groups in data, alongside four tab counts. Each value is a String with a
 * plain getter and setter and no checks.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_my_goods: one page of goods groups plus the count of each tab.
 */
public class BlackCommodityList {

    /**
     * The tab counts are text and may be null; parse them before doing any arithmetic.
     */
    private String online;
    private String examine;
    private String draft;
    private String ofline;
    /**
     * Can be null when not set, so code that walks the list should check for null first.
     */
    private List<BlackCommodity> data;

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getOfline() {
        return ofline;
    }

    public void setOfline(String ofline) {
        this.ofline = ofline;
    }

    public List<BlackCommodity> getData() {
        return data;
    }

    public void setData(List<BlackCommodity> data) {
        this.data = data;
    }
}
