/*
 * Gathers what a black-pit store's side drawer shows: a store card, a staff card and three int
 * flags, with the nested StoreBean and StaffBean types holding the cards. The cards stay null
 * until set, while an int flag that is never set defaults to 0.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of black_left_index: the drawer's store and staff cards and the remind flags.
 */
public class BlackStoreLeftIndex {

    private StoreBean store;
    private StaffBean staff;
    /**
     * Plain ints: nothing here limits them to 0 or 1, so callers compare them with the exact
     * values they expect.
     */
    private int show_content_remind;
    private int show_instructions_remind;
    private int video_status;

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public StaffBean getStaff() {
        return staff;
    }

    public void setStaff(StaffBean staff) {
        this.staff = staff;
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

    public int getVideo_status() {
        return video_status;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    /**
     * The store card: the StoreIndex fields plus isPhoneChecked (0 = no phone bound yet).
     */
    public static class StoreBean extends StoreIndex {

        /**
         * Unlike StoreLeftIndex, which keeps isPhoneChecked at the top level, this type keeps the
         * flag on the store card.
         */
        private int isPhoneChecked;

        public int getIsPhoneChecked() {
            return isPhoneChecked;
        }

        public void setIsPhoneChecked(int isPhoneChecked) {
            this.isPhoneChecked = isPhoneChecked;
        }
    }

    /**
     * The staff card of this drawer keeps name and mobile as plain strings; it is a separate type
     * from Staff, which uses name and phone instead.
     */
    public static class StaffBean {

        private String realname;
        private String mobile;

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
    }
}
