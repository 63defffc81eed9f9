/*
 * Holds the notice both as a text string and as a list of picture addresses; either can be null,
 * and nothing here chooses between them.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of user_instructions: the notice as text or as pictures.
 */
public class StoreNotice {

    private String instructions;
    /**
     * Returned by reference, so edits to the list change this object.
     */
    private List<String> instructions_imager;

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
