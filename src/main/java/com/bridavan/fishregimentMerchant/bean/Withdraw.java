/*
 * Holds one withdrawal as six strings (amount, card number, status, reason, add time and account
 * date), stored and returned unchanged.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One withdrawal of withdrawal_record; status 1, 2 or 3.
 */
public class Withdraw {

    private String money;
    /**
     * The card number is kept as text so that long digit runs and leading zeros survive; any
     * masking for display is left to the caller.
     */
    private String bankcardno;
    /**
     * status is compared as text; "1", "2" and "3" are the values the class comment names, and
     * nothing here rejects any other value.
     */
    private String status;
    private String reason;
    private String add_time;
    private String account_date;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAccount_date() {
        return account_date;
    }

    public void setAccount_date(String account_date) {
        this.account_date = account_date;
    }
}
