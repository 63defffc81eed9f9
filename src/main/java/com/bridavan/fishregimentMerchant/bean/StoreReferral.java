package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of user_content: the store introduction as text or as pictures.
 */
public class StoreReferral {

    private String content;
    private List<String> content_imager;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getContent_imager() {
        return content_imager;
    }

    public void setContent_imager(List<String> content_imager) {
        this.content_imager = content_imager;
    }
}
