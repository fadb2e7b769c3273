/* Stand-in for OkGo's callback (see com.lzy.okgo.OkGo): all but onStart run on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Runs on the calling thread before the request is sent, so it may still add headers. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Runs on a background thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
