/*
 * Holds three strings, store_name, user_name and yun_binphone, behind plain getters and setters
 * that neither check nor change them; any field never set reads back as null.
 */
package com.bridavan.fishregimentMerchant.bean;

public class AccountSafe {
    private String store_name;
    private String user_name;
    private String yun_binphone;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getYun_binphone() {
        return yun_binphone;
    }

    public void setYun_binphone(String yun_binphone) {
        this.yun_binphone = yun_binphone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
