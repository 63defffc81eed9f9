package com.welrarix.lib_base.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's envelope {"code", "msg", "data"}. data is kept as text: a nested JSON value as its
 * JSON text, a string as itself.
 */
public class BaseBack {

    private String code;
    private String msg;
    private String data;

    public static BaseBack parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        BaseBack back = new BaseBack();
        back.code = json.optString("code");
        back.msg = json.optString("msg");
        back.data = json.isNull("data") ? null : json.optString("data");
        return back;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
