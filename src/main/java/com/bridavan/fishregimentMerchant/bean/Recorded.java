package com.bridavan.fishregimentMerchant.bean;

/**
 * One entry of the store_log ledger; the same record as the rows of Income.
 */
public class Recorded extends Income.DataBeanX.DataBean {
}
