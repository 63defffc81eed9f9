/*
 * Adds introduction and notice fields to the picture fields inherited from CoverImage. Each of the
 * two has a text form and a picture-list form, and the caller must check which one is filled.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_get_content: logo and environment pictures (as CoverImage) with the introduction
 * and the notice, each as text or as pictures.
 */
public class BlackStoreContent extends CoverImage {

    private String content;
    /**
     * Picture addresses of the introduction; null and empty both mean no pictures, so a caller
     * choosing between text and pictures has to test for both.
     */
    private List<String> content_imager;
    private String instructions;
    private List<String> instructions_imager;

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

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public List<String> getInstructions_imager() {
        return instructions_imager;
    }

    public void setInstructions_imager(List<String> instructions_imager) {
        this.instructions_imager = instructions_imager;
    }
}
