/*
 * Holds the values for a withdrawal screen: the bank name, code and logo, the balance and
 * withdrawable amount, a contract flag and a charge setting, all read and written through plain
 * accessors. Unlike Wallet, it does not implement Serializable.
 */
package com.bridavan.fishregimentMerchant.bean;

public class WithdrawPage {

    private String bank_name;
    private String bank_code;
    private String bank_logo;
    private String balance;
    private String can_withdraw_money;
    /**
     * isSignContract and charge_type are ints that read 0 when never set, so an unset value looks
     * the same as an explicit 0.
     */
    private int isSignContract;
    private int charge_type;
    /**
     * charge_value stays text even though charge_type is an int, so any fee calculation must parse
     * it first and handle null.
     */
    private String charge_value;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCan_withdraw_money() {
        return can_withdraw_money;
    }

    public void setCan_withdraw_money(String can_withdraw_money) {
        this.can_withdraw_money = can_withdraw_money;
    }

    public int getIsSignContract() {
        return isSignContract;
    }

    public void setIsSignContract(int isSignContract) {
        this.isSignContract = isSignContract;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public String getCharge_value() {
        return charge_value;
    }

    public void setCharge_value(String charge_value) {
        this.charge_value = charge_value;
    }
}
