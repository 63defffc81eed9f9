package com.welrarix.lib_base.funinterfaces;

import android.util.Log;

/**
 * Callback of one request: the server's message with its data, or a failure code and message.
 */
public abstract class IBaseRequestImp<T> {

    public abstract void onRequestSuccess(String msg, T data);

    public void onRequestError(int code, String msg) {
        Log.i("IBaseRequestImp", "request failed: " + code + " " + msg);
    }
}
