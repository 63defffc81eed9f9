package com.bridavan.fishregimentMerchant.utils;

public class HideDataUtil {

    /**
     * A bank card number with only its last four digits shown, as the wallet shows it:
     * "6222021234567890" gives "**** **** **** 7890". Four digits or fewer stay as they are.
     */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String number = cardNo.replace(" ", "");
        if (number.length() <= 4) {
            return number;
        }
        return "**** **** **** " + number.substring(number.length() - 4);
    }
}
