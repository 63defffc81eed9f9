/*
 * Builds OkHttp requests from a TreeMap of parameters: form fields, query parameters, JSON text or
 * multipart parts. It runs them asynchronously on OkGo's shared client and posts every answer
 * through OkGo's delivery handler. sendPost, sendGet and sendPostJson go through send, which
 * passes an envelope as success only when its code is 10000. The uploads call execute with anyCode
 * set, so any envelope that parses succeeds. Null map values are left out everywhere, and the
 * TreeMap orders the fields by key.
 */
package com.welrarix.lib_base.net;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The request object of LibApi: sends through OkGo's client and answers on the main thread.
 * A call answered with code 10000 succeeds; any other code, or a transport failure, fails.
 */
public class HttpRequest {

    private static final String SUCCESS = "10000";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * Each non-null value becomes a field through String.valueOf, so 3 is sent as "3". A null
     * value is dropped rather than sent as "null".
     */
    public void sendPost(String url, TreeMap<String, Object> map, ARequstCall<BaseBack> call) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(url).post(form.build()).build(), call);
    }

    public void sendGet(String url, TreeMap<String, Object> map, ARequstCall<BaseBack> call) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(query.build()).get().build(), call);
    }

    public void sendPostJson(String url, String json, ARequstCall<BaseBack> call) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), call);
    }

    /** The map's text values as fields, each File value as a file part named by its key; a null File is skipped. */
    public void upload(String url, TreeMap<String, Object> map, IBaseRequestImp<BaseBack> imp) {
        uploadFiles(url, null, map, imp);
    }

    /** Like upload, plus every file of the list as a part named "file". */
    public void uploadFiles(String url, List<File> files, TreeMap<String, Object> map, IBaseRequestImp<BaseBack> imp) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // instanceof is false for null, so a null value falls to the check below and is
            // dropped.
            if (value instanceof File) {
                addFile(body, entry.getKey(), (File) value);
            } else if (value != null) {
                body.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        if (files != null) {
            for (File file : files) {
                if (file != null) addFile(body, "file", file);
            }
        }
        // A URL without a host never reaches a server: it fails as an unreachable one does.
        if (HttpUrl.parse(url) == null) {
            // Posted rather than called directly, so this error reaches the caller the same way a
            // network failure does.
            deliver(() -> imp.onRequestError(-1, "网络连接失败，请稍后重试"));
            return;
        }
        // Uploads hand the whole envelope to the caller, who compares its code itself.
        execute(new Request.Builder().url(url).post(body.build()).build(), new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(String msg, BaseBack back) {
                imp.onRequestSuccess(msg, back);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                imp.onRequestError(code, msg);
            }
        }, true);
    }

    private void addFile(MultipartBody.Builder body, String name, File file) {
        // The part's content type is always application/octet-stream, whatever the file holds. The
        // file name carries no folder.
        body.addFormDataPart(name, file.getName(), RequestBody.create(STREAM, file));
    }

    private void send(Request request, ARequstCall<BaseBack> call) {
        execute(request, call, false);
    }

    /**
     * With anyCode true the 10000 check is skipped, and any envelope that parses goes to
     * onSuccessCall.
     */
    private void execute(Request request, ARequstCall<BaseBack> call, boolean anyCode) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.i("HttpRequest", request.url() + " failed", e);
                // A failure with no connection, a timeout or a refused connection is reported as
                // -1 with one fixed message. The exception goes only to the log.
                deliver(() -> call.onFailedCall(-1, "网络连接失败，请稍后重试"));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // The body is read before the status check. A read error lands in the catch
                    // below as -2.
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        // A non-2xx status fails with the HTTP status as its code and leaves the
                        // body unparsed; for example, 500 gives onFailedCall(500, ...).
                        deliver(() -> call.onFailedCall(response.code(), "服务器错误(" + response.code() + ")"));
                        return;
                    }
                    BaseBack back = BaseBack.parse(body);
                    if (anyCode || SUCCESS.equals(back.getCode())) {
                        // The callbacks run later on the delivery handler, so an exception thrown
                        // inside them is not caught by this try.
                        deliver(() -> call.onSuccessCall(back.getMsg(), back));
                    } else {
                        // A numeric code such as "10001" is passed as 10001. A non-numeric one
                        // becomes -2, the same code a parse failure gives.
                        int code;
                        try {
                            code = Integer.parseInt(back.getCode());
                        } catch (NumberFormatException e) {
                            code = -2;
                        }
                        int failed = code;
                        deliver(() -> call.onFailedCall(failed, back.getMsg()));
                    }
                } catch (Exception e) {
                    // Any exception from reading or parsing fails with -2, including a
                    // JSONException from a body that is not a JSON object.
                    Log.i("HttpRequest", request.url() + " unreadable answer", e);
                    deliver(() -> call.onFailedCall(-2, "数据解析失败"));
                }
            }
        });
    }

    private void deliver(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
