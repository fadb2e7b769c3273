/*
 * Checks the one-key sign-in page reached from the login screen, and the WeChat, QQ and
 * other-phone routes it offers. Each test opens the page as a user would: it taps the login
 * button, then builds whatever activity was queued on the application's shadow. With the agreement
 * box unticked, the WeChat route only shows a toast and starts nothing. Sign-in results are read
 * back from Shareds, which is cleared first so an earlier login cannot affect the checks. The
 * other-phone route returns to the login screen.
 */
package com.pelsalio.moyuapp.ui.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.login.LoginSetUserInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen's one-key page (S2) and its WeChat, QQ and other-phone sign-in (S3). */
@RunWith(RobolectricTestRunner.class)
public class ShanYanConfigUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tap on the login screen queues the one-key activity's intent on the application shadow.
     * Building from that intent is what runs the page's create and resume.
     */
    private Activity openPage() {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_one_key_login).performClick();
        return Robolectric.buildActivity(ShanYanOneKeyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Pops the next queued start, so each call consumes one intent. If nothing was started,
     * getNextStartedActivity returns null and this throws.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void loginOpensTheOneKeyPage() {
        Activity page = openPage();
        assertNotNull(((ImageView) page.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("本机号码一键登录", text(page, android.R.id.button1));
        assertEquals("登录即代表你同意本应用《用户协议》、《隐私政策》", text(page, android.R.id.checkbox));
        assertFalse(((CheckBox) page.findViewById(android.R.id.checkbox)).isChecked());
        assertEquals("微信登录", text(page, R.id.tv_weixin));
        assertEquals("QQ登录", text(page, R.id.tv_qq));
        assertEquals("其他手机号登录", text(page, R.id.tv_other_phone));
        page.findViewById(android.R.id.button1).performClick();
        // Tapping the one-key button yields only a toast here; no activity is started.
        assertEquals("无法连接运营商，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdPartySignIn() {
        // Clears stored values so the user id and profile read below come only from this sign-in.
        Shareds.getInstance().clear();
        Activity page = openPage();
        CheckBox agreement = page.findViewById(android.R.id.checkbox);
        page.findViewById(R.id.tv_weixin).performClick();
        assertEquals("请先阅读并勾选《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        // A null next intent proves that the unticked click started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        agreement.setChecked(true);
        page.findViewById(R.id.tv_weixin).performClick();
        // The page finishes once WeChat sign-in completes, so waiting on that ensures Shareds has
        // been written before it is read.
        Waits.until(() -> page.isFinishing());
        assertEquals(1001, Shareds.getInstance().getUserId());
        assertEquals("阿木", Shareds.getInstance().getMyInfo().getNick_name());
        assertEquals(MainActivity.class.getName(), nextStarted());

        // QQ sign-in runs with this openid, which the server does not yet know. That is why the
        // user id below is above 1004 and the next screen is LoginSetUserInfoActivity. The finally
        // block removes the property so later sign-ins use their usual id.
        System.setProperty("moyu.openid", "s3-new-qq-user");
        try {
            Activity qqPage = openPage();
            ((CheckBox) qqPage.findViewById(android.R.id.checkbox)).setChecked(true);
            qqPage.findViewById(R.id.tv_qq).performClick();
            // The QQ route passes through QQLoginCenterActivity, and the page finishes after that.
            assertEquals(QQLoginCenterActivity.class.getName(), nextStarted());
            Waits.until(() -> qqPage.isFinishing());
        } finally {
            System.clearProperty("moyu.openid");
        }
        assertTrue(Shareds.getInstance().getUserId() > 1004);
        assertEquals(LoginSetUserInfoActivity.class.getName(), nextStarted());

        // a new page starts unticked, whatever the last one had
        Activity otherPage = openPage();
        // Resets toasts so the assertion below can only pass on a toast raised by this page's
        // click, not the identical one left from earlier.
        ShadowToast.reset();
        otherPage.findViewById(R.id.tv_weixin).performClick();
        assertEquals("请先阅读并勾选《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        otherPage.findViewById(R.id.tv_other_phone).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // Other-phone sends the user back to LoginActivity and closes the one-key page.
        assertTrue(otherPage.isFinishing());
    }
}
