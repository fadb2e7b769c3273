/* Stand-in for OkGo's cache modes (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Like NO_CACHE here: no HTTP cache headers are followed. */
    DEFAULT,
    NO_CACHE,
    /** The last reply kept under the cache key is handed to onCacheSuccess, then the request runs. */
    FIRST_CACHE_THEN_REQUEST
}
