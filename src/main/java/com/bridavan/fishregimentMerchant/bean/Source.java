package com.bridavan.fishregimentMerchant.bean;

/**
 * One label of a dictionary group (answer of source); the same (id, name) pair as
 * StoreAut.LabelIdBean.
 */
public class Source extends StoreAut.LabelIdBean {
}
