package com.bridavan.fishregimentMerchant.utils;

import android.os.SystemClock;

public class TimeUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    private static boolean clicked;

    /**
     * True for a click that follows the last accepted one by less than MIN_CLICK_DELAY_TIME; the
     * caller drops it. The first click, and a second check of the same click at the same instant,
     * pass.
     */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long sinceLast = now - lastClickTime;
        if (clicked && sinceLast > 0 && sinceLast < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
