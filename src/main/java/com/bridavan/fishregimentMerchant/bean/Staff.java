/*
 * Holds one staff member's id, name and phone as strings with plain accessors.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One staff member of staff_index; also the staff card of user_left_index.
 */
public class Staff {

    /**
     * The id is text, so compare two staff ids with equals, not ==.
     */
    private String id;
    private String name;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
