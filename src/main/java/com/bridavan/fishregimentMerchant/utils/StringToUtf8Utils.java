package com.bridavan.fishregimentMerchant.utils;

public class StringToUtf8Utils {

    /**
     * Decodes the "\\uXXXX" escapes (emoji and other characters stored escaped) in a text;
     * the rest of the text is kept as it is.
     */
    public static String utf8ToString(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 6 <= text.length() && text.charAt(i + 1) == 'u'
                    && text.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
                sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }
}
