/*
 * Carries a store's certification data as mutable string properties: identity fields, location,
 * business start and end, picture fields, bank-related yun_ fields, a credit code and a list of
 * label entries. Every value goes in and out through a matching getter and setter that stores or
 * returns the exact reference, so whoever fills the bean decides its content and nothing is
 * checked or converted here. The nested LabelIdBean gives each label an id and a name. The outer
 * class and the nested one both implement Serializable, so a whole StoreAut, label list included,
 * can pass through Java serialization.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;
import java.util.List;

public class StoreAut implements Serializable {

    /**
     * Identifiers, coordinates, dates and flags are all kept as text, so a caller that needs a
     * number must parse it itself (for example "3" becomes 3 with Integer.parseInt). An unset
     * field is null, and a null or non-numeric value makes that parse throw.
     */
    private String store_id;
    private String user_id;
    private String store_name;
    private String address;
    /**
     * Longitude and latitude are separate strings, so both must be parsed before they are used as
     * a coordinate pair; an unset one is null, not 0.
     */
    private String lng;
    private String lat;
    private String store_phone;
    private String identity_card;
    /**
     * Business start and end are independent strings with no ordering check between them, so
     * nothing here stops an end value that comes before the start.
     */
    private String business_start;
    private String business_end;
    private String refuse;
    private String identity_front_pic;
    private String identity_reverse_pic;
    private String business_license;
    private String realname;
    private String province;
    private String city;
    private String area;
    private String yun_status;
    private String front_bank_card;
    private String reverse_bank_card;
    private String logo;
    private String environment_pic;
    private String is_yunenter;
    private String yun_bankdirector;
    private String yun_bankidentity;
    private String yun_bankcode;
    private String yun_bankname;
    private String yun_banktype;
    private String yun_bankaddress;
    private String yun_bankaddresscode;
    private String yun_bankprovince;
    private String yun_bankcity;
    private String credit_code;
    /**
     * Declared as a list of the nested LabelIdBean, unlike the single label_id string in
     * StoreInfo, so moving labels between the two beans needs an explicit conversion.
     */
    private List<LabelIdBean> label_id;

    /**
     * Camel-cased unlike the other properties, so the JavaBeans property name derived from
     * getBizUserId is bizUserId, not a snake_case form.
     */
    private String bizUserId;

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    /**
     * These store_ytno accessors sit above the field's declaration; in Java the order of members
     * in a class does not affect them.
     */
    public String getStore_ytno() {
        return store_ytno;
    }

    public void setStore_ytno(String store_ytno) {
        this.store_ytno = store_ytno;
    }

    private String store_ytno;//店铺渔友号
    /**
     * Accessor names keep the field's underscores, so introspection derives a property such as
     * store_id from getStore_id; renaming either the field or its accessor changes that property
     * name.
     */
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getBusiness_start() {
        return business_start;
    }

    public void setBusiness_start(String business_start) {
        this.business_start = business_start;
    }

    public String getBusiness_end() {
        return business_end;
    }

    public void setBusiness_end(String business_end) {
        this.business_end = business_end;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getIdentity_front_pic() {
        return identity_front_pic;
    }

    public void setIdentity_front_pic(String identity_front_pic) {
        this.identity_front_pic = identity_front_pic;
    }

    public String getIdentity_reverse_pic() {
        return identity_reverse_pic;
    }

    public void setIdentity_reverse_pic(String identity_reverse_pic) {
        this.identity_reverse_pic = identity_reverse_pic;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getYun_status() {
        return yun_status;
    }

    public void setYun_status(String yun_status) {
        this.yun_status = yun_status;
    }

    public String getFront_bank_card() {
        return front_bank_card;
    }

    public void setFront_bank_card(String front_bank_card) {
        this.front_bank_card = front_bank_card;
    }

    public String getReverse_bank_card() {
        return reverse_bank_card;
    }

    public void setReverse_bank_card(String reverse_bank_card) {
        this.reverse_bank_card = reverse_bank_card;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEnvironment_pic() {
        return environment_pic;
    }

    public void setEnvironment_pic(String environment_pic) {
        this.environment_pic = environment_pic;
    }

    public String getIs_yunenter() {
        return is_yunenter;
    }

    public void setIs_yunenter(String is_yunenter) {
        this.is_yunenter = is_yunenter;
    }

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

    public String getYun_bankcode() {
        return yun_bankcode;
    }

    public void setYun_bankcode(String yun_bankcode) {
        this.yun_bankcode = yun_bankcode;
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

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean. It is null until setLabel_id is called.
     */
    public List<LabelIdBean> getLabel_id() {
        return label_id;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setLabel_id(List<LabelIdBean> label_id) {
        this.label_id = label_id;
    }

    /**
     * Implements Serializable itself so that the entries held in label_id can be serialized along
     * with the enclosing StoreAut.
     */
    public static class LabelIdBean implements Serializable {

        /**
         * Both id and name are free text, and nothing here checks for duplicate ids across entries
         * of the list.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
