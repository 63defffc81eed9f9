/*
 * Keeps the current user and store identifiers, examine status, refuse value and related flags in
 * one shared object reached through static methods. getInstance lazily creates that object on
 * first use and returns the same one afterwards. setSingleton can swap or clear it, so every
 * caller sees whichever instance was stored last.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class UserStore implements Serializable {

    /**
     * Static state is not part of Java serialization, so serializing an instance and reading it
     * back gives a separate object that does not replace this one.
     */
    private static UserStore singleton;

    /**
     * The class declares no constructor, so new UserStore() still compiles and produces an object
     * separate from the shared one.
     */
    private String store_id;

    private String store_type;

    private String user_type;

    private String user_id;

    /**
     * Returns the stored instance and creates an empty one only when none is stored. After
     * setSingleton(null), the next call builds a fresh object with every field null.
     */
    public static UserStore getInstance() {
        if (singleton == null) {
            singleton = new UserStore();
        }
        return singleton;
    }


    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Unlike getInstance, this returns null when nothing has been stored yet and never creates an
     * instance.
     */
    public static UserStore getSingleton() {
        return singleton;
    }

    /**
     * Replaces the shared instance for all later calls to getInstance and getSingleton; passing
     * null clears it.
     */
    public static void setSingleton(UserStore singleton) {
        UserStore.singleton = singleton;
    }

    private String user_phone;

    private String examine_status;

    private String refuse;

    private String is_yunenter;

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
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

    public String getIs_yunenter() {
        return is_yunenter;
    }

    public void setIs_yunenter(String is_yunenter) {
        this.is_yunenter = is_yunenter;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    private String bizUserId;

    public String getMerchants_type() {
        return merchants_type;
    }

    public void setMerchants_type(String merchants_type) {
        this.merchants_type = merchants_type;
    }

    private String merchants_type;
}
