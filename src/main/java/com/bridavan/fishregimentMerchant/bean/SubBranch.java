/*
 * Holds one bank branch as four strings (name, code, province and city), stored and returned
 * unchanged.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One bank branch of select_bin.
 */
public class SubBranch {

    private String bankname;
    /**
     * The code is text, so leading zeros survive; keep it a string when passing it on.
     */
    private String bankcode;
    private String province;
    private String city;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
