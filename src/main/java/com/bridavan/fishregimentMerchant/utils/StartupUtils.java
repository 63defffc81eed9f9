package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StartupUtils {

    /**
     * Called once the protocol has been agreed to and the start goes on: records it under the
     * key StartupPageActivity reads, so the protocol dialog is not shown on the next start.
     */
    public static void setFirstStartUp(Context context) {
        SharedPreferences sp = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
        sp.edit().putInt("ISPROTOCOL", 1).apply();
    }
}
