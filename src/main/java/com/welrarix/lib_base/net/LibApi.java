package com.welrarix.lib_base.net;

import android.content.Context;

import java.util.TreeMap;

/**
 * Base of the app's Api: the shared request map and the request object that sends it.
 */
public class LibApi {

    protected TreeMap<String, Object> map = new TreeMap<>();
    protected HttpRequest request;

    public LibApi(Context context) {
        request = new HttpRequest();
    }
}
