/*
 * Parses an OkHttp response body with Gson into T, using the Type given at construction so generic
 * targets such as LzyResponse<Foo> keep their type argument. When the target's raw type is
 * LzyResponse and its code is not SUCCESS, the reply becomes a MyServerException that carries its
 * code, text and data.
 */
package com.pelsalio.moyuapp.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/** Reads a reply into T; an LzyResponse with a failing code becomes a MyServerException. */
public class JsonConvert<T> {
    private final Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        T data = new Gson().fromJson(body.charStream(), type);
        // LzyResponse<Foo> reduces to LzyResponse.class; a plain Class is used as it is.
        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (rawType == LzyResponse.class && ((LzyResponse<?>) data).code != LzyResponse.SUCCESS) {
            LzyResponse<?> reply = (LzyResponse<?>) data;
            throw new MyServerException(reply.code, reply.res_info, reply.data);
        }
        return data;
    }
}
