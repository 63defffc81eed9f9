package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of bankcard: the store's bound card. Same record as BankCardInfoProsonal; the wallet
 * reads bank_code, bank_logo, bank_name, bankcard_type and color_value.
 */
public class BankCard extends BankCardInfoProsonal {
}
