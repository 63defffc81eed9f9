/*
 * Describes a store's full registration record as mutable strings: name, type and store time,
 * label, region and address, the owner's identity fields and pictures, coordinates, bank-related
 * yun_ fields and card pictures, and further agreement, proof and photo fields. Values enter and
 * leave only through paired getters and setters that store and return the exact reference given,
 * so no trimming, parsing or validation happens here. The class implements Serializable, and
 * because every field is a single String, a whole instance serializes without needing any other
 * class from this package.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class StoreInfo implements Serializable {

    private String store_name;
    /**
     * type, store_source and merchants_type are separate text values with no link enforced between
     * them; setting one never changes the others.
     */
    private String type;
    /**
     * store_time is one string, not a start and end pair as in StoreAut, so converting between the
     * two beans means deciding how to split or join the text.
     */
    private String store_time;
    /**
     * label_name and label_id are stored independently. Setting an id does not update the name, so
     * callers must keep the pair consistent.
     */
    private String label_name;
    private String province;
    private String city;
    private String area;
    private String address;
    private String realname;
    private String mobile;
    private String identity_card;
    private String identity_front_pic;
    private String store_source;
    private String identity_reverse_pic;
    /**
     * Coordinates are text, so each must be parsed (for example with Double.parseDouble on the lat
     * string) before any distance math; an unset value stays null rather than 0.
     */
    private String lng;
    private String lat;
    /**
     * A single string here, while StoreAut holds label_id as a list of id and name entries.
     */
    private String label_id;
    private String business_license;
    private String yun_bankcode;
    private String yun_bankname;
    private String yun_bankaddress;
    private String front_bank_card;
    private String reverse_bank_card;
    /**
     * Agreement, proof and photo fields hold whatever string the caller supplies, and nothing here
     * requires any of them to be non-empty.
     */
    private String cooperation_agreement;
    private String prove_file;
    private String scene_environment;
    private String group_photo;
    private String operator_photo;
    private String merchants_type;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStore_time() {
        return store_time;
    }

    public void setStore_time(String store_time) {
        this.store_time = store_time;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getIdentity_front_pic() {
        return identity_front_pic;
    }

    public void setIdentity_front_pic(String identity_front_pic) {
        this.identity_front_pic = identity_front_pic;
    }

    public String getStore_source() {
        return store_source;
    }

    public void setStore_source(String store_source) {
        this.store_source = store_source;
    }

    public String getIdentity_reverse_pic() {
        return identity_reverse_pic;
    }

    public void setIdentity_reverse_pic(String identity_reverse_pic) {
        this.identity_reverse_pic = identity_reverse_pic;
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

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        // Assigns the reference as given, like the other setters, with no null or format check.
        this.label_id=label_id;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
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

    public String getYun_bankaddress() {
        return yun_bankaddress;
    }

    public void setYun_bankaddress(String yun_bankaddress) {
        this.yun_bankaddress = yun_bankaddress;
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

    public String getCooperation_agreement() {
        return cooperation_agreement;
    }

    public void setCooperation_agreement(String cooperation_agreement) {
        this.cooperation_agreement = cooperation_agreement;
    }

    public String getProve_file() {
        return prove_file;
    }

    public void setProve_file(String prove_file) {
        this.prove_file = prove_file;
    }

    public String getScene_environment() {
        return scene_environment;
    }

    public void setScene_environment(String scene_environment) {
        this.scene_environment = scene_environment;
    }

    public String getGroup_photo() {
        return group_photo;
    }

    public void setGroup_photo(String group_photo) {
        this.group_photo = group_photo;
    }

    public String getOperator_photo() {
        return operator_photo;
    }

    public void setOperator_photo(String operator_photo) {
        this.operator_photo = operator_photo;
    }

    public String getMerchants_type() {
        return merchants_type;
    }

    public void setMerchants_type(String merchants_type) {
        this.merchants_type = merchants_type;
    }
}
