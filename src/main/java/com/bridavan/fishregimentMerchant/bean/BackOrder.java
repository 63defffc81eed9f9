package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_back_fish_order and black_back_list_order: the orders of one fish-return payout.
 */
public class BackOrder {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One order of the payout, as today's verified orders carry it. */
    public static class DataBean extends ToDayEarning.DataBean {
    }
}
