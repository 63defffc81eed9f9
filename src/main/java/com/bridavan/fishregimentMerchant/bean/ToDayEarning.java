/*
 * Carries today's summary in InformationBean and a page of rows in the nested DataBean, which adds
 * a code string to Income's row type. BlackToDayEarning reuses both nested types.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of today_earnings_list: today's total and one page of verified orders.
 */
public class ToDayEarning {

    private InformationBean information;
    private List<DataBean> data;

    public InformationBean getInformation() {
        return information;
    }

    public void setInformation(InformationBean information) {
        this.information = information;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class InformationBean {

        /**
         * sum_money is the total as text; it is not recomputed from data, so it need not equal the
         * sum of the rows on this page.
         */
        private String sum_money;
        private String date;

        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * One verified order: a ledger row (Income's) with its order code.
     */
    public static class DataBean extends Income.DataBeanX.DataBean {

        /**
         * The only field this row adds over Income's row; it is null when absent.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
