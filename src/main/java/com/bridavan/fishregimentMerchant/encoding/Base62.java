package com.bridavan.fishregimentMerchant.encoding;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

/**
 * The inner layer of the data of the server's get and postJson answers: the UTF-8 bytes of the
 * text as one number written in the digits 0-9, A-Z, a-z; each leading '0' stands for a zero byte.
 */
public class Base62 {

    private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(62);

    public static String decode(byte[] encoded) throws UnsupportedEncodingException {
        String text = new String(encoded, "US-ASCII").trim();
        int zeros = 0;
        while (zeros < text.length() && text.charAt(zeros) == '0') zeros++;
        BigInteger value = BigInteger.ZERO;
        for (int i = zeros; i < text.length(); i++) {
            int digit = DIGITS.indexOf(text.charAt(i));
            if (digit < 0) throw new UnsupportedEncodingException("not base62: " + text.charAt(i));
            value = value.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        byte[] number = value.signum() == 0 ? new byte[0] : value.toByteArray();
        int skip = number.length > 0 && number[0] == 0 ? 1 : 0;
        byte[] bytes = new byte[zeros + number.length - skip];
        System.arraycopy(number, skip, bytes, zeros, number.length - skip);
        return new String(bytes, "UTF-8");
    }
}
