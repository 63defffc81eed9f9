package com.bridavan.fishregimentMerchant.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {

    /**
     * An amount string as shown in the app, with two decimals: "12.5" gives "12.50",
     * "0.125" gives "0.13". Empty gives "0.00".
     */
    public static String formatDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
