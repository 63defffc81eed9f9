package com.bridavan.fishregimentMerchant.bean;

/**
 * A row of black_today_order and black_order_index: a black-pit order, the same record as
 * BlackGrade.
 */
public class BlackToDayOrder extends BlackGrade {
}
