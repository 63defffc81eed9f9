package com.bridavan.fishregimentMerchant.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** "yyyy-MM-dd", the date form the server takes. */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** "HH:mm", the form of event start and end times. */
    public static String formateDateTimeMinute(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in local time to a Unix timestamp in seconds, as a string;
     * "" when the text is not such a time.
     */
    public static String date2TimeStamp(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date);
            return String.valueOf(parsed.getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Whether the end "HH:mm" is not after the start, i.e. the span runs into the next day
     * (shown as "次日"); "24:00" is the end of the day. False when either is not a time.
     */
    public static boolean formastTimeDivision(String start, String end) {
        int startMinutes = toMinutes(start);
        int endMinutes = toMinutes(end);
        if (startMinutes < 0 || endMinutes < 0) {
            return false;
        }
        return endMinutes <= startMinutes;
    }

    private static int toMinutes(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
