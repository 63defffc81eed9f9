package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_today_order_money: today's total (as in ToDayEarning) and one page of verified
 * orders.
 */
public class BlackToDayEarning {

    private ToDayEarning.InformationBean information;
    private List<DataBean> data;

    public ToDayEarning.InformationBean getInformation() {
        return information;
    }

    public void setInformation(ToDayEarning.InformationBean information) {
        this.information = information;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One verified black-pit order, as today's verified orders carry it. */
    public static class DataBean extends ToDayEarning.DataBean {
    }
}
