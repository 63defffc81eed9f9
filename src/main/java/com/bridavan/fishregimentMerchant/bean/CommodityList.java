package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of product_index: one page of products plus the count of each tab.
 */
public class CommodityList {

    private CommodityTop count;
    private List<Commodity> data;

    public CommodityTop getCount() {
        return count;
    }

    public void setCount(CommodityTop count) {
        this.count = count;
    }

    public List<Commodity> getData() {
        return data;
    }

    public void setData(List<Commodity> data) {
        this.data = data;
    }
}
