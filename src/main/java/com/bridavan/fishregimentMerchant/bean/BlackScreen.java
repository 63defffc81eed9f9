package com.bridavan.fishregimentMerchant.bean;

/**
 * One option of a black_screen_list group (钓法, 鱼种, 限竿): an (id, name) pair like Source.
 */
public class BlackScreen extends StoreAut.LabelIdBean {
}
