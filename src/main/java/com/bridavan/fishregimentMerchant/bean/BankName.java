package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of select_bank_name: the bank and card type behind a card number.
 */
public class BankName {

    private String bank_name;
    private String bank_type;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }
}
