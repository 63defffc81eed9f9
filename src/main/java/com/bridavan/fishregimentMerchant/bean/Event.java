/*
 * Defines ten int codes, MAIN through ONE_KEY_BACK, with distinct values from 0 to 9. They are
 * static but not final, so they cannot be used as switch case labels.
 */
package com.bridavan.fishregimentMerchant.bean;

public class Event {
    public static int MAIN = 0;
    public static int AUT_LOCATION = 1;
    public static int SET_PASSWORD = 2;
    public static int ADD_COMMODITY = 3;
    public static int ORDER_CANCEL = 4;
    public static int COVER_VIDEO = 5;
    public static int CHANGE_PHONE = 6;
    public static int SIGNING = 7;
    public static int SUB_BRANCH = 8;
    public static int ONE_KEY_BACK = 9;
}
