/* Stand-in for OkGo's request parameters (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    /**
     * One String per key; OkGo keeps List values.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        urlParamsMap.putAll(params.urlParamsMap);
    }

    public void put(Map<String, String> params) {
        urlParamsMap.putAll(params);
    }

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
