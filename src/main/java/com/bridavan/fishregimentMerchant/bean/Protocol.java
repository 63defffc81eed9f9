/*
 * Holds a single serializable html_url string, read and written only through its getter and
 * setter.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class Protocol implements Serializable {

    private String html_url;

    public String getHtml_url() {
        return html_url;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }
}
