/*
 * Stores one string in a named private SharedPreferences file; apply writes it asynchronously.
 */
package com.welrarix.lib_base.utils;

import android.content.Context;

public class SPUtil {

    public static void save(Context context, String spName, String key, String value) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
