// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served): the global HTTP settings MyApplication
// makes, over OkHttp 3. Requests for the hosts the app names go to the address of the system
// property "api.server" (e.g. http://127.0.0.1:8090), where the stand-in server listens.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static final List<String> APP_HOSTS = Arrays.asList("api.merchant.example", "api.shopdemo.example");
    private static OkGo instance;
    private static Application context;

    private long connectTimeout = 10000, readTimeout = 10000, writeTimeout = 10000;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount;
    private PersistentCookieStore cookieStore;
    private OkHttpClient client;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        context = app;
    }

    public static Application getContext() {
        return context;
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) instance = new OkGo();
        return instance;
    }

    public OkGo setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    /** Kept as set; this stand-in caches nothing. */
    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long millis) {
        cacheTime = millis;
        return this;
    }

    public OkGo setRetryCount(int count) {
        retryCount = count;
        client = null;
        return this;
    }

    public OkGo setCookieStore(PersistentCookieStore store) {
        cookieStore = store;
        client = null;
        return this;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .addInterceptor(OkGo::toServer)
                    .addInterceptor(this::retry);
            if (cookieStore != null) builder.cookieJar(cookieStore);
            client = builder.build();
        }
        return client;
    }

    /**
     * Unlike OkGo, which sends each request to the host in its URL, this sends requests for the
     * listed hosts to the scheme, host and port of the api.server property, keeping their path and
     * query. Other hosts, and every request when the property is unset or does not parse, go out
     * unchanged.
     */
    private static Response toServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("api.server");
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        if (target != null && APP_HOSTS.contains(request.url().host())) {
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    private Response retry(Interceptor.Chain chain) throws IOException {
        for (int tries = 0; ; tries++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                if (tries >= retryCount) throw e;
            }
        }
    }
}
