/*
 * Shows a short toast, and does nothing when the context is null or the text is null or empty.
 */
package com.welrarix.lib_base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showShort(Context context, String text) {
        if (context != null && text != null && !text.isEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
