/* Stand-in for OkGo's request builder (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private final String url;
    private final HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private String cacheKey;
    /** Milliseconds a cached reply stays usable; -1 for ever. */
    private long cacheTime = -1;

    protected Request(String url) {
        this.url = url;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        OkGo okGo = OkGo.getInstance();
        FormBody.Builder form = new FormBody.Builder();
        Map<String, String> all = new LinkedHashMap<>(okGo.getCommonParams().urlParamsMap);
        all.putAll(params.urlParamsMap);
        for (Map.Entry<String, String> entry : all.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).post(form.build()).tag(tag);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        okhttp3.Request request = builder.build();
        String key = cacheKey != null ? cacheKey : url + all;
        Object[] cached = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST ? okGo.getCache().get(key) : null;
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverCache();
                deliver(() -> callback.onError(new Response<>(null, e, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                deliverCache();
                try {
                    String body = raw.body().string();
                    T data = callback.convertResponse(rebuild(raw, body));
                    if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
                        okGo.getCache().put(key, new Object[]{body, System.currentTimeMillis()});
                    }
                    deliver(() -> callback.onSuccess(new Response<>(data, null, raw)));
                } catch (Throwable e) {
                    deliver(() -> callback.onError(new Response<>(null, e, raw)));
                }
            }

            private void deliverCache() {
                if (cached == null || (cacheTime >= 0 && System.currentTimeMillis() - (long) cached[1] > cacheTime)) {
                    return;
                }
                try {
                    okhttp3.Response raw = new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").build();
                    T data = callback.convertResponse(rebuild(raw, (String) cached[0]));
                    okGo.getDelivery().post(() -> callback.onCacheSuccess(new Response<>(data, null, raw)));
                } catch (Throwable ignored) {
                    // a cached reply that no longer converts is passed over
                }
            }

            private void deliver(Runnable result) {
                okGo.getDelivery().post(() -> {
                    result.run();
                    callback.onFinish();
                });
            }
        });
    }

    private static okhttp3.Response rebuild(okhttp3.Response raw, String body) {
        return raw.newBuilder().body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }
}
