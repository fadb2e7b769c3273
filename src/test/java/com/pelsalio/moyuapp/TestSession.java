/*
 * Signs a user in through the third-party login endpoint of ApiServer and parses the reply with
 * the app's JsonConvert into an LzyResponse of LoginBean. It runs the main looper until the reply
 * is in, then stores the token, user id, IM account, IM token and profile in the Shareds
 * singleton, so later requests and screens act as that signed-in user.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertNotNull;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonConvert;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.Shareds;

import java.util.concurrent.atomic.AtomicReference;

/** Signs in through the stand-in API server and keeps the session, as the app's sign-in does. */
public final class TestSession {

    public static LoginBean signIn(String provider, String openid) {
        AtomicReference<LzyResponse<LoginBean>> reply = new AtomicReference<>();
        // reply is set only in onSuccess, so a request that fails leaves it null and Waits.until
        // ends the test with "timed out" after 10 s.
        OkGo.<LzyResponse<LoginBean>>post(ApiUrls.LOGIN_THIRD_PARTY).params("provider", provider).params("openid", openid)
                .execute(new AbsCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public LzyResponse<LoginBean> convertResponse(okhttp3.Response response) throws Throwable {
                        return new JsonConvert<LzyResponse<LoginBean>>(new TypeToken<LzyResponse<LoginBean>>() {}.getType())
                                .convertResponse(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        reply.set(response.body());
                    }
                });
        Waits.until(() -> reply.get() != null);
        LoginBean login = reply.get().data;
        assertNotNull(login);
        Shareds session = Shareds.getInstance();
        session.setToken(login.getToken());
        session.setUserId(login.getUser_info().getUser_id());
        session.setImAccount(login.getIm_info().getIm_account());
        session.setIm_Token(login.getIm_info().getIm_token());
        session.setMyInfo(login.getUser_info());
        return login;
    }
}
