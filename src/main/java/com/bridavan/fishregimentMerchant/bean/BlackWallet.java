/*
 * Holds fourteen String fields and one int flag, each behind a plain getter and setter with no
 * logic. It implements Serializable, and since every field is a String or an int, a whole instance
 * can be written with Java serialization. The money figures are stored exactly as given, and none
 * is computed from the others.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class BlackWallet implements Serializable {

    /**
     * balance : string
     * total_earnings : string
     * withdraw_money : string
     * not_withdraw_money : string
     * can_withdraw_money : string
     * cancel_money : string
     * nocancel_money : string
     * bank_name : string
     * bank_code : string
     * bank_director : string
     * bank_director_code : string
     * bank_phone : string
     * is_password : int
     */

    private String balance;
    /**
     * Every money figure is a String, so can_withdraw_money, withdraw_money and not_withdraw_money
     * are consistent with each other only if the values set are.
     */
    private String total_earnings;
    private String withdraw_money;
    private String not_withdraw_money;
    private String can_withdraw_money;
    private String cancel_money;
    /**
     * cancel_money and nocancel_money are set separately; changing one leaves the other as it was.
     */
    private String nocancel_money;
    private String bank_name;
    /**
     * bank_logo and store_id are stored too, although the key list above does not name them.
     */
    private String bank_logo;
    private String bank_code;
    private String bank_director;
    /**
     * The getters return these bank values exactly as stored; this class applies no masking.
     */
    private String bank_director_code;
    private String bank_phone;
    /**
     * An int rather than a String, so an unset value reads 0, not null; a caller cannot tell an
     * unset value from one set to 0.
     */
    private int is_password;
    /**
     * A String, matching store_id in BlackRecorded and Income's record.
     */
    private String store_id;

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

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public String getNot_withdraw_money() {
        return not_withdraw_money;
    }

    public void setNot_withdraw_money(String not_withdraw_money) {
        this.not_withdraw_money = not_withdraw_money;
    }

    public String getCancel_money() {
        return cancel_money;
    }

    public void setCancel_money(String cancel_money) {
        this.cancel_money = cancel_money;
    }

    public String getNocancel_money() {
        return nocancel_money;
    }

    public void setNocancel_money(String nocancel_money) {
        this.nocancel_money = nocancel_money;
    }

    public String getCan_withdraw_money() {
        return can_withdraw_money;
    }

    public void setCan_withdraw_money(String can_withdraw_money) {
        this.can_withdraw_money = can_withdraw_money;
    }

    public String getBank_director() {
        return bank_director;
    }

    public void setBank_director(String bank_director) {
        this.bank_director = bank_director;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_director_code() {
        return bank_director_code;
    }

    public void setBank_director_code(String bank_director_code) {
        this.bank_director_code = bank_director_code;
    }

    public String getBank_phone() {
        return bank_phone;
    }

    public void setBank_phone(String bank_phone) {
        this.bank_phone = bank_phone;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }
}
