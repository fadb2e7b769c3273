/*
 * Covers MaleOnlineDialog, the banner a signed-in user sees when a male user signs in. A viewer
 * keeps MainActivity open while maleSignsIn logs in another user over HTTP, and the banner appears
 * once the server's notice reaches the app. Tapping the banner's button leads to ChatActivity,
 * IdentityCenterActivity, SayHelloSettingActivity or a recharge HintDialog, depending on the
 * viewer's account. A banner left alone is gone after six seconds of main-looper time.
 */
package com.pelsalio.moyuapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.base.constants.AppKeys;
import com.pelsalio.moyuapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import io.rong.imlib.ImService;
import io.rong.imlib.model.MessageContent;

/** M10: a male user's sign-in shows the female users a banner offering a chat with him. */
@RunWith(RobolectricTestRunner.class)
public class MaleOnlineDialogTest {

    /** Signs in as a user of the app, with the main screen open. */
    private static Activity app(String provider, String openid) {
        TestSession.signIn(provider, openid);
        Activity main = Robolectric.setupActivity(MainActivity.class);
        // The banner's button is debounced, so the clock is moved on before any test taps it.
        Waits.pastDebounce();
        return main;
    }

    /** A male user signs in elsewhere: the server tells the female users. */
    private static MaleOnlineDialog maleSignsIn(String openid) {
        boolean[] done = {false};
        OkGo.<String>post(ApiUrls.LOGIN_THIRD_PARTY).params("provider", "weixin").params("openid", openid)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) {
                        // Only the arrival of the login reply matters, so its body is not parsed.
                        return "";
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        done[0] = true;
                    }
                });
        // The reply and a showing banner are awaited separately, because the banner comes from a
        // separate notice rather than from this reply.
        Waits.until(() -> done[0] && ShadowDialog.getLatestDialog() instanceof MaleOnlineDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (MaleOnlineDialog) ShadowDialog.getLatestDialog();
    }

    private static String chatFrom(Dialog banner, Activity main) {
        banner.findViewById(R.id.tv_btn).performClick();
        // Stops at whichever comes first, a started screen or a different latest dialog. It
        // returns the started screen's short class name, or null when only a dialog appeared.
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != banner);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void aFemaleUserChatsWithTheMaleOnline() {
        Activity main = app("qq", "moyu-openid-1002");
        MaleOnlineDialog banner = maleSignsIn("moyu-openid-1082");
        assertEquals("阿强", ((TextView) banner.findViewById(R.id.tv_name)).getText().toString());
        banner.findViewById(R.id.tv_btn).performClick();
        Waits.until(() -> !banner.isShowing());
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(".ui.message.activity.ChatActivity", chat.getComponent().getShortClassName());
        assertEquals("im1082", chat.getStringExtra("im_account"));
    }

    @Test
    public void theChatIsGatedAndTheBannerCloses() {
        Activity main = app("weixin", "moyu-openid-1084");
        // This viewer lacks real-name verification, so the chat is refused with the "请先完成实名认证"
        // toast and IdentityCenterActivity opens instead.
        assertEquals(".ui.identity.IdentityCenterActivity", chatFrom(maleSignsIn("moyu-openid-1083"), main));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());

        main = app("weixin", "moyu-openid-1080");
        MaleOnlineDialog banner = maleSignsIn("moyu-openid-1083");
        assertEquals(".ui.message.activity.SayHelloSettingActivity", chatFrom(banner, main));
        assertFalse(banner.isShowing());

        main = app("weixin", "moyu-openid-1082");
        // Here no sign-in produces the notice. A MALE_ONLINE message whose body names user 1002 is
        // pushed straight to im1082 through ImService, so the banner is driven by the IM message
        // alone.
        byte[] json = "{\"user_id\":1002,\"nick_name\":\"小鹿\"}".getBytes(StandardCharsets.UTF_8);
        ImService.get().push("im1002", "im1082", new MessageContent() {
            @Override
            public String getObjectName() {
                return AppKeys.MALE_ONLINE;
            }

            @Override
            public byte[] encode() {
                return json;
            }
        });
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof MaleOnlineDialog);
        banner = (MaleOnlineDialog) ShadowDialog.getLatestDialog();
        chatFrom(banner, main);
        // For this viewer the tap opens a HintDialog offering a recharge. Its OK button opens
        // TopUpMoneyActivity and leaves the banner showing.
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(recharge instanceof HintDialog);
        Waits.pastDebounce();
        recharge.findViewById(R.id.tv_ok).performClick();
        assertEquals(".ui.me.activity.TopUpMoneyActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(banner.isShowing());
        // The banner closes after six seconds of main-looper time with no tap, so it dismisses
        // itself on a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(banner.isShowing());
    }
}
