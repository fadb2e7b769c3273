/*
 * Tests JsonConvert directly. Each ApiServer reply is parsed into the Type given. A successful
 * code yields an LzyResponse body, and a failing code arrives as a MyServerException carrying the
 * code, the message and, when the server sends it, the data parsed with the same Type. post sends
 * one form request with an explicit Bearer header and returns the Response from onSuccess or
 * onError, whichever fires.
 */
package com.pelsalio.moyuapp.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.login.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class JsonConvertTest {

    /**
     * Holds the gift fields of the accost reply. Gson fills them by field name, so the names must
     * match the JSON keys.
     */
    static class Gift {
        String gift_show_image;
        int gift_coin;
    }

    private static <T> Response<T> post(String url, Type type, String token, Map<String, String> params) {
        AtomicReference<Response<T>> result = new AtomicReference<>();
        // The Authorization header is set per call here (empty for the login), so each request
        // uses the token passed in instead of the one kept in Shareds.
        OkGo.<T>post(url).params(params).headers("Authorization", "Bearer " + token).execute(new AbsCallback<T>() {
            @Override
            public T convertResponse(okhttp3.Response response) throws Throwable {
                return new JsonConvert<T>(type).convertResponse(response);
            }

            @Override
            public void onSuccess(Response<T> response) {
                result.set(response);
            }

            @Override
            public void onError(Response<T> response) {
                result.set(response);
            }
        });
        Waits.until(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void repliesBecomeLzyResponseAndFailingCodesTypedExceptions() {
        Response<LzyResponse<LoginBean>> login = post(ApiUrls.LOGIN_THIRD_PARTY,
                new TypeToken<LzyResponse<LoginBean>>() {}.getType(), "",
                Map.of("provider", "weixin", "openid", "moyu-openid-1001"));
        String token = login.body().data.getToken();
        assertEquals(1001, login.body().data.getUser_info().getUser_id());
        assertEquals("im1001", login.body().data.getIm_info().getIm_account());

        Type giftReply = new TypeToken<LzyResponse<Gift>>() {}.getType();
        Map<String, String> accost = Map.of("chat_user_id", "1002");
        // The first accost is free and returns the gift. The same request again gets code 400015,
        // and its exception still carries the gift, parsed as Gift.
        Response<LzyResponse<Gift>> free = post(ApiUrls.CHAT_ACCOST, giftReply, token, accost);
        assertEquals(10, free.body().data.gift_coin);

        Response<LzyResponse<Gift>> offer = post(ApiUrls.CHAT_ACCOST, giftReply, token, accost);
        MyServerException offered = (MyServerException) offer.getException();
        assertEquals(400015, offered.getCode());
        assertEquals("今日免费搭讪已用完", offered.getMsg());
        assertTrue(((Gift) offered.getData()).gift_show_image.endsWith("rose.png"));

        // With confirm=1 the server answers 100009, and the exception carries no data.
        MyServerException noCoins = (MyServerException) post(ApiUrls.CHAT_ACCOST, giftReply, token,
                Map.of("chat_user_id", "1002", "confirm", "1")).getException();
        assertEquals(100009, noCoins.getCode());
        assertNull(noCoins.getData());

        // An unknown token gives 100020, the code that JsonCallbackTest sees as an expired
        // session.
        MyServerException expired = (MyServerException) post(ApiUrls.CHAT_ACCOST, giftReply, "stale", accost).getException();
        assertEquals(100020, expired.getCode());
    }
}
