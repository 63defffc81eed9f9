/*
 * Connects LibBaseActivity to this app's Api. Subclasses build their Api in onApiCreate, and
 * onLibApiCreate stores it in the public api field before returning it to the library.
 */
package com.bridavan.fishregimentMerchant.activity;

import android.os.Bundle;

import com.welrarix.lib_base.LibBaseActivity;
import com.welrarix.lib_base.net.LibApi;
import com.bridavan.fishregimentMerchant.net.Api;

public abstract class BaseActivity extends LibBaseActivity {
    public Api api;

    public abstract Api onApiCreate();

    @Override
    public LibApi onLibApiCreate() {
        api = onApiCreate();
        return api;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
