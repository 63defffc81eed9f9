// Stand-in for OkGo 2.x's CacheMode (com.lzy.net:okgo, not served).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE
}
