package com.bridavan.fishregimentMerchant.encoding;

/**
 * The outer layer of the data of the server's get and postJson answers: standard Base64.
 */
public class Base64 {

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
