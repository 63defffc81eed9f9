package com.welrarix.lib_base.net;

/**
 * Answer of the request layer: the envelope of a successful call, or a failure code and message.
 */
public interface ARequstCall<T> {
    void onSuccessCall(String msg, T back);

    void onFailedCall(int code, String msg);
}
