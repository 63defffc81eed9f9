/*
 * Adds five string fields to the StoreAut record, one for each picture in the personal form;
 * StoreAut's own fields and accessors are inherited unchanged.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of certification_individual_store and review_individual_store: a personal store's
 * certification record, the fields of StoreAut plus the pictures only that form has.
 */
public class StoreAutPersonal extends StoreAut {

    /**
     * Each of these holds one string rather than a list, and an unset slot stays null until its
     * setter is called.
     */
    private String cooperation_agreement;
    private String prove_file;
    private String scene_environment;
    private String group_photo;
    private String operator_photo;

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

    /**
     * The setters store the value as given, so writing an empty string replaces an earlier value
     * instead of clearing the field back to null.
     */
    public void setOperator_photo(String operator_photo) {
        this.operator_photo = operator_photo;
    }
}
