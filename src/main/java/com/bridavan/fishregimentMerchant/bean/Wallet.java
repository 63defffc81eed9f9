/*
 * Holds a store's wallet figures as text (balance, total earnings and withdrawable amount)
 * together with two int flags, all set and read through plain accessors.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class Wallet implements Serializable {
    private String store_id;

    /**
     * Amounts are strings, so comparing balance with can_withdraw_money needs parsing first; as
     * text, "9" sorts after "10".
     */
    private String balance;

    private String total_earnings;

    private String can_withdraw_money;

    /**
     * The int flags default to 0 when never set, while the String fields default to null, so an
     * unset flag cannot be told apart from an explicit 0.
     */
    private int is_password;

    private int isEditbankcode;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }

    public String getCan_withdraw_money() {
        return can_withdraw_money;
    }

    public void setCan_withdraw_money(String can_withdraw_money) {
        this.can_withdraw_money = can_withdraw_money;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public int getIsEditbankcode() {
        return isEditbankcode;
    }

    public void setIsEditbankcode(int isEditbankcode) {
        this.isEditbankcode = isEditbankcode;
    }
}
