package com.bridavan.fishregimentMerchant.bean;

/**
 * A row of order_today and order_index: an order, the same record as OrderDetail.
 */
public class ToDayOrder extends OrderDetail {
}
