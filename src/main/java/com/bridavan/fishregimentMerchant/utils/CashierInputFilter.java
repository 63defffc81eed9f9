package com.bridavan.fishregimentMerchant.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Money input: digits with at most two decimals, no leading zeros, and at most MAX_VALUE.
 * An edit that would break a rule is dropped.
 */
public class CashierInputFilter implements InputFilter {

    private static final BigDecimal MAX_VALUE = new BigDecimal("99999999.99");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?")
                || new BigDecimal(result).compareTo(MAX_VALUE) > 0) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
