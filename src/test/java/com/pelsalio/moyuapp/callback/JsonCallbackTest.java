/*
 * Drives JsonCallback, the app's OkGo callback base, with real ApiServer replies and checks how it
 * handles each one. Data reaches onSuccess. Failures are toasted, or not when showError is false,
 * and always reach onFailed with their code. Code 100009 also opens PayDialog. An expired or
 * replaced session clears the token and leads to LoginActivity or LogoutDialog. Each test signs in
 * fresh and opens MainActivity first, and post blocks until its request has added its outcome to
 * results.
 */
package com.pelsalio.moyuapp.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.CallStateBean;
import com.pelsalio.moyuapp.dialog.LogoutDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One entry per finished request, either "ok <call_status>" or "<msg> <code>", so order and
     * text are checked in a single assert.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        TestSession.signIn("qq", "moyu-openid-1002");
        Robolectric.setupActivity(MainActivity.class);
    }

    private void post(String url, Map<String, String> params) {
        post(url, params, true);
    }

    private void post(String url, Map<String, String> params, boolean showError) {
        // results only grows, so waiting for it to pass its size from before the call tells this
        // request's entry apart from earlier ones.
        int before = results.size();
        OkGo.<LzyResponse<CallStateBean>>post(url).params(params).execute(new JsonCallback<LzyResponse<CallStateBean>>(showError) {
            @Override
            public void onSuccess(Response<LzyResponse<CallStateBean>> response) {
                results.add("ok " + response.body().data.getCall_status());
            }

            @Override
            public void onFailed(String msg, int errorCode) {
                results.add(msg + " " + errorCode);
            }
        });
        Waits.until(() -> results.size() > before);
    }

    @Test
    public void requestsCarryTheSessionToken() {
        post(ApiUrls.CALL_STATE_URL, Map.of());
        assertEquals("ok 0", results.get(0));
    }

    @Test
    public void failuresAreToldAndRouted() {
        post(ApiUrls.START_VIDEO_CALL, Map.of("host_user_id", "1003"));
        assertEquals("金币不足,请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertEquals("金币不足,请先充值 100009", results.get(0));
        // a failure not shown is still told
        post(ApiUrls.START_VIDEO_CALL, Map.of("host_user_id", "1003"), false);
        assertEquals("金币不足,请先充值 100009", results.get(1));

        // With a chat_user_id that is no user id, the toast is the generic "服务器异常" rather than a
        // message from the server.
        post(ApiUrls.CHAT_ACCOST, Map.of("chat_user_id", "nobody"));
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());

        // The .invalid top-level domain never resolves, so this request takes the network-error
        // branch and its "网络不可用~" toast.
        post("http://unknown-host.invalid/api", Map.of());
        assertEquals("网络不可用~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionLogsOut() {
        // The server does not know this token and answers with the session-expired code.
        // JsonCallback then clears the token and starts LoginActivity.
        Shareds.getInstance().setToken("expired");
        post(ApiUrls.CALL_STATE_URL, Map.of());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", Shareds.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignInElsewhereShowsTheLogoutDialog() {
        // Signing in again issues a new token for the same user. Restoring the first token sends
        // one that a later sign-in has replaced, and JsonCallback answers that case with
        // LogoutDialog.
        String first = Shareds.getInstance().getToken();
        TestSession.signIn("qq", "moyu-openid-1002");
        Shareds.getInstance().setToken(first);
        post(ApiUrls.CALL_STATE_URL, Map.of());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogoutDialog);
        assertEquals("", Shareds.getInstance().getToken());
        // The dialog's OK button is debounced through ClickUtils, so the clock is moved past the
        // last tap first; otherwise the click would be ignored.
        Waits.pastDebounce();
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
