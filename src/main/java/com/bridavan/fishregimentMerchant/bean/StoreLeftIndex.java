/*
 * Gathers what the store drawer shows: a StoreIndex card, a Staff card, a phone flag and three
 * remind flags. The cards stay null until set, and the four ints default to 0.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of user_left_index: the drawer's store and staff cards and the remind flags.
 */
public class StoreLeftIndex {

    private StoreIndex store;
    private Staff staff;
    /**
     * Here isPhoneChecked sits at the top level, while BlackStoreLeftIndex keeps it inside its
     * store card, so code that reads both answers must look in different places.
     */
    private int isPhoneChecked;
    private int show_content_remind;
    private int show_instructions_remind;
    /**
     * A third remind flag, for video; BlackStoreLeftIndex has video_status in its place.
     */
    private int show_video_remind;

    public StoreIndex getStore() {
        return store;
    }

    public void setStore(StoreIndex store) {
        this.store = store;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public int getIsPhoneChecked() {
        return isPhoneChecked;
    }

    public void setIsPhoneChecked(int isPhoneChecked) {
        this.isPhoneChecked = isPhoneChecked;
    }

    public int getShow_content_remind() {
        return show_content_remind;
    }

    public void setShow_content_remind(int show_content_remind) {
        this.show_content_remind = show_content_remind;
    }

    public int getShow_instructions_remind() {
        return show_instructions_remind;
    }

    public void setShow_instructions_remind(int show_instructions_remind) {
        this.show_instructions_remind = show_instructions_remind;
    }

    public int getShow_video_remind() {
        return show_video_remind;
    }

    public void setShow_video_remind(int show_video_remind) {
        this.show_video_remind = show_video_remind;
    }
}
