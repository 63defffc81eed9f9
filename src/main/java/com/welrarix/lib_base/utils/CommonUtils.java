/*
 * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating, and reads
 * the screen width.
 */
package com.welrarix.lib_base.utils;

import android.content.Context;

public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
