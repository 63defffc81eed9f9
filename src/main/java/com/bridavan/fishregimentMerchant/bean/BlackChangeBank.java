/*
 * Holds a store's account and bank card figures: balance, earnings, withdrawn and not-withdrawn
 * amounts, bank name, logo, code, card type, bank_director details, phone and payment fields.
 * Every member is a string with a plain getter and setter, and no amount is computed from another
 * here.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so any field added later must itself be
 * serializable for instances to keep serializing.
 */
public class BlackChangeBank implements Serializable {
    private String store_id;
    /**
     * The money fields are independent strings: balance is not derived from withdraw_money and
     * not_withdraw_money, so any sum such as 100 plus 50 must be parsed and added by the caller.
     */
    private String balance;//账户余额
    private String total_earnings;//总结算收益
    private String withdraw_money;//已提现
    private String not_withdraw_money;//未提现
    /**
     * cancel_money and can_withdraw_money carry the same trailing comment yet are separate fields,
     * and nothing keeps them equal.
     */
    private String cancel_money;//可提现
    private String nocancel_money;//不可提现
    private String can_withdraw_money;//可提现
    private String bank_director;//银行卡法人
    /**
     * bank_name, bank_logo, bank_code and bankcard_type use the same names as the matching fields
     * in BankCardInfoProsonal.
     */
    private String bank_name;
    private String bank_logo;
    private String bank_code;
    private String bankcard_type;
    /**
     * bank_director and bank_director_code are set separately, so one can be present while the
     * other is null.
     */
    private String bank_director_code;//银行卡法人证件号码
    private String bank_phone;
    /**
     * pay_encrypt and pay_password are plain string fields whose accessors do no processing.
     */
    private String pay_encrypt;
    private String pay_password;
    /**
     * bank_logo_str sits beside bank_logo as a second, separate string, and neither accessor fills
     * one from the other.
     */
    private String bank_logo_str;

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

    public String getBankcard_type() {
        return bankcard_type;
    }

    public void setBankcard_type(String bankcard_type) {
        this.bankcard_type = bankcard_type;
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

    public String getPay_encrypt() {
        return pay_encrypt;
    }

    public void setPay_encrypt(String pay_encrypt) {
        this.pay_encrypt = pay_encrypt;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getBank_logo_str() {
        return bank_logo_str;
    }

    public void setBank_logo_str(String bank_logo_str) {
        this.bank_logo_str = bank_logo_str;
    }
}
