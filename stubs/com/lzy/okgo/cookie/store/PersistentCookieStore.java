// Stand-in for OkGo 2.x's PersistentCookieStore (com.lzy.net:okgo, not served): the cookies the
// server sets, kept per host in SharedPreferences so they outlive the process.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieJar {

    private final SharedPreferences prefs = OkGo.getContext().getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : loadForRequest(url)) {
            boolean replaced = false;
            // A stored cookie is replaced by any new cookie with the same name, whatever its
            // domain, whereas OkGo keys each stored cookie by name and domain.
            for (Cookie cookie : cookies) replaced |= cookie.name().equals(old.name());
            if (!replaced) kept.add(old);
        }
        kept.addAll(cookies);
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : kept) sb.append(cookie.toString()).append('\n');
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
        }
        return cookies;
    }
}
