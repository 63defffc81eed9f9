/*
 * Holds the summary values for a store's main screen as text: name, examine and store status with
 * a refuse value, logo and environment picture, balance and total earnings, content and
 * instructions, today's order number and money, and a reminder flag. Each value is a String that
 * moves in and out only through its getter and setter, with no parsing or validation, so null
 * means the value was never set.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class StoreIndex implements Serializable {

    private String store_name;
    /**
     * Status values stay as strings, so code that compares them must match the exact text; "1" and
     * "01" are different values here.
     */
    private String examine_status;
    private String refuse;
    private String store_status;
    private String environment_pic;
    private String logo;
    /**
     * Money and count fields are text as well. Summing today_order_money across stores, for
     * example, means parsing each value first, and a null or empty value makes that parse throw.
     */
    private String balance;
    private String total_earnings;
    private String content;
    private String instructions;
    private String today_order_number;
    private String today_order_money;
    private String is_show_remind;
    /**
     * Getters return the stored reference unchanged, and setters accept any string, including null
     * or empty.
     */
    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(String examine_status) {
        this.examine_status = examine_status;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getStore_status() {
        return store_status;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    public String getEnvironment_pic() {
        return environment_pic;
    }

    public void setEnvironment_pic(String environment_pic) {
        this.environment_pic = environment_pic;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getToday_order_number() {
        return today_order_number;
    }

    public void setToday_order_number(String today_order_number) {
        this.today_order_number = today_order_number;
    }

    public String getToday_order_money() {
        return today_order_money;
    }

    public void setToday_order_money(String today_order_money) {
        this.today_order_money = today_order_money;
    }

    public String getIs_show_remind() {
        return is_show_remind;
    }

    public void setIs_show_remind(String is_show_remind) {
        this.is_show_remind = is_show_remind;
    }
}
