package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version, as sent with each request and shown on the about screen.
 */
public class DataCleanManager {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
