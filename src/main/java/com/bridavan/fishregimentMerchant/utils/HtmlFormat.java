package com.bridavan.fishregimentMerchant.utils;

public class HtmlFormat {

    /**
     * Wraps an HTML fragment into a page that fits the phone screen: device-width viewport and
     * images no wider than the page.
     */
    public static String getNewContent(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
