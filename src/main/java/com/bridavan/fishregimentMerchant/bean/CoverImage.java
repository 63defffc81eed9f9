/*
 * Pairs one logo string with a list of environment_pic strings. The getter returns the very list
 * it was given, so changes made through it show in this object.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

public class CoverImage {
    private String logo;
    private List<String> environment_pic;

    public List<String> getEnvironment_pic() {
        return environment_pic;
    }

    public void setEnvironment_pic(List<String> environment_pic) {
        this.environment_pic = environment_pic;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
