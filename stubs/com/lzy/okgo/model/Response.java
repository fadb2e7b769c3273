/* Stand-in for OkGo's reply to a callback (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Response, it has no code(), isSuccessful() or isFromCache().
 */
public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
