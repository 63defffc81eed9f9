/*
 * Holds one set of bank card details under yun_-prefixed names: bank name, type, code, address,
 * address code, province, city and two further identity values, all as strings with plain getters
 * and setters. No accessor checks format or presence, so an unset field reads back as null and an
 * empty string passes through unchanged.
 */
package com.bridavan.fishregimentMerchant.bean;

public class BankCardInfo {
    /*
    yun_bankcode    string  设置银行编号
    yun_bankaddress string  设置银行地址编码
    yun_bankaddresscode string  商户主营地址
    */
    private String yun_bankname;
    private String yun_banktype;
    private String yun_bankcode;
    /**
     * yun_bankaddress and yun_bankaddresscode are separate strings; the block comment above gives
     * each a meaning, and nothing here keeps them consistent with province or city.
     */
    private String yun_bankaddress;
    private String yun_bankaddresscode;
    /**
     * Province and city are held apart from the address code, so a caller filling this object must
     * set each one itself.
     */
    private String yun_bankprovince;
    private String yun_bankcity;
    private String yun_bankdirector;//银行卡法人证件号码
    private String yun_bankidentity;//银行卡号

    public String getYun_bankdirector() {
        return yun_bankdirector;
    }

    public void setYun_bankdirector(String yun_bankdirector) {
        this.yun_bankdirector = yun_bankdirector;
    }

    public String getYun_bankidentity() {
        return yun_bankidentity;
    }

    public void setYun_bankidentity(String yun_bankidentity) {
        this.yun_bankidentity = yun_bankidentity;
    }

    public String getYun_bankname() {
        return yun_bankname;
    }

    public void setYun_bankname(String yun_bankname) {
        this.yun_bankname = yun_bankname;
    }

    public String getYun_banktype() {
        return yun_banktype;
    }

    public void setYun_banktype(String yun_banktype) {
        this.yun_banktype = yun_banktype;
    }

    public String getYun_bankcode() {
        return yun_bankcode;
    }

    public void setYun_bankcode(String yun_bankcode) {
        this.yun_bankcode = yun_bankcode;
    }

    public String getYun_bankaddress() {
        return yun_bankaddress;
    }

    public void setYun_bankaddress(String yun_bankaddress) {
        this.yun_bankaddress = yun_bankaddress;
    }

    public String getYun_bankaddresscode() {
        return yun_bankaddresscode;
    }

    public void setYun_bankaddresscode(String yun_bankaddresscode) {
        this.yun_bankaddresscode = yun_bankaddresscode;
    }

    public String getYun_bankprovince() {
        return yun_bankprovince;
    }

    public void setYun_bankprovince(String yun_bankprovince) {
        this.yun_bankprovince = yun_bankprovince;
    }

    public String getYun_bankcity() {
        return yun_bankcity;
    }

    public void setYun_bankcity(String yun_bankcity) {
        this.yun_bankcity = yun_bankcity;
    }
}
