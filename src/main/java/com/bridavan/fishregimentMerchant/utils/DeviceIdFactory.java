/*
 * Keeps one lazily built instance. Its id is read from private preferences or, on first run, is a
 * fresh random UUID that is written back there.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A device id made once per installation and kept in the app's preferences.
 */
public class DeviceIdFactory {

    private static DeviceIdFactory instance;
    private final String uuid;

    private DeviceIdFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String saved = prefs.getString("device_uuid", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            // apply writes in the background while the value in memory is used. Clearing the app's
            // data yields a new id on the next start.
            prefs.edit().putString("device_uuid", saved).apply();
        }
        uuid = saved;
    }

    public static synchronized DeviceIdFactory getInstance(Context context) {
        // The application context is kept so the static instance holds no Activity; synchronized
        // stops two first calls from building two instances.
        if (instance == null) instance = new DeviceIdFactory(context.getApplicationContext());
        return instance;
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
