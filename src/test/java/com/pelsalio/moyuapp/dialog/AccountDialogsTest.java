/*
 * Opens account and prompt dialogs over a signed-in MainActivity and taps their buttons the way a
 * user would. It checks the toasts, the started screens, Shareds and the user records in
 * ApiServer. Each signIn uses its own openid, so the server acts on a separate user, and it
 * replaces activity with a fresh MainActivity. tap moves the clock past the ClickUtils debounce
 * before each click. events collects both BindEvent posts and the marker strings that listeners
 * add, so the order of entries is asserted as well.
 */
package com.pelsalio.moyuapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.bean.home.QuListBean;
import com.pelsalio.moyuapp.bean.home.WelfareBean;
import com.pelsalio.moyuapp.event.BindEvent;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.me.activity.SkillActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
    private final List<Object> events = new ArrayList<>();
    private MainActivity activity;

    /**
     * EventBus calls this only while the test instance is registered, that is between register and
     * unregister in the unbind test.
     */
    @Subscribe
    public void onBind(BindEvent event) {
        events.add(event);
    }

    private int signIn(String openid) {
        int id = TestSession.signIn("weixin", openid).getUser_info().getUser_id();
        activity = Robolectric.setupActivity(MainActivity.class);
        return id;
    }

    private void tap(Dialog dialog, int id) {
        Waits.pastDebounce();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void cancelAccountAppliesOrDeletesAtOnce() throws Exception {
        signIn("moyu-cancel-apply");
        CancelAccountDialog apply = new CancelAccountDialog(activity);
        apply.show();
        // tvLoginOffLatter submits a cancellation request and closes the dialog, setting the
        // static cancelResult to 1.
        tap(apply, R.id.tvLoginOffLatter);
        Waits.until(() -> !apply.isShowing());
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CancelAccountDialog.cancelResult);

        // A second user deletes the account at once: the token is cleared, LoginActivity is
        // started and the server removes the user record.
        int id = signIn("moyu-cancel-now");
        CancelAccountDialog now = new CancelAccountDialog(activity);
        now.show();
        tap(now, R.id.tvLoginOff);
        Waits.until(() -> !now.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Shareds.getInstance().getToken());
        // ApiServer.start is used here to reach the running server's user map. The tests rely on
        // it returning the server already started, not a new one.
        assertNull(ApiServer.start().users.get(id));
    }

    @Test
    public void unbindTellsBindEventOnceThenFails() throws Exception {
        int id = signIn("moyu-unbind");
        // Registered only around the first unbind, so the second unbind, which fails, cannot add
        // to events.
        EventBus.getDefault().register(this);
        UnbindAccountDialog dialog = new UnbindAccountDialog(activity);
        dialog.show();
        tap(dialog, R.id.tv_sure);
        Waits.until(() -> !dialog.isShowing());
        EventBus.getDefault().unregister(this);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        // A successful unbind clears the user's openid on the server, which is why the second
        // attempt finds no account to unbind.
        assertNull(ApiServer.start().users.get(id).openid);

        UnbindAccountDialog again = new UnbindAccountDialog(activity);
        again.show();
        tap(again, R.id.tv_sure);
        Waits.until(() -> !again.isShowing());
        assertEquals("没有可解绑的账号", ShadowToast.getTextOfLatestToast());
        UnbindAccountDialog cancel = new UnbindAccountDialog(activity);
        cancel.show();
        tap(cancel, R.id.tv_cancel);
        assertFalse(cancel.isShowing());
    }

    @Test
    public void anAnswerIsCountedRefusedWhenEmptyAndSaved() {
        signIn("moyu-answer");
        // Only the question id and text are set. The answer is written back to this same item once
        // saving succeeds.
        QuListBean.ListBean item = new Gson().fromJson("{\"question_id\":2,\"question\":\"最近在听什么歌？\"}", QuListBean.ListBean.class);
        AnswerQuestionDialog dialog = new AnswerQuestionDialog(activity);
        dialog.showDialog(item);
        assertEquals("最近在听什么歌？", ((TextView) dialog.findViewById(R.id.tv_question)).getText().toString());
        tap(dialog, R.id.tv_save);
        assertEquals("请输入回答", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_answer)).setText("晴天");
        // The counter shows typed characters over the 30-character limit, so the two characters
        // typed read 2/30.
        assertEquals("2/30", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        tap(dialog, R.id.tv_save);
        Waits.until(() -> !dialog.isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("晴天", item.getAnswer());
    }

    @Test
    public void eachPromptsButtons() {
        signIn("moyu-prompts");
        // Without a listener the skill button closes the guide and opens SkillActivity. With a
        // listener set, it only runs the listener, and the guide stays open until iv_close is
        // tapped.
        FemaleGuideDialog guide = new FemaleGuideDialog(activity);
        guide.show();
        tap(guide, R.id.btn_open_skill);
        assertFalse(guide.isShowing());
        assertEquals(SkillActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        FemaleGuideDialog listened = new FemaleGuideDialog(activity);
        listened.setOnItemClickLis(() -> events.add("guide"));
        listened.show();
        tap(listened, R.id.btn_open_skill);
        assertTrue(listened.isShowing());
        tap(listened, R.id.iv_close);
        assertFalse(listened.isShowing());

        IdentityDialog identity = new IdentityDialog(activity);
        identity.show();
        Waits.pastDebounce();
        // This extra call records a tap at the current time, so the click right after it falls
        // inside the debounce window and is ignored, leaving the dialog open. tap then moves the
        // clock on.
        ClickUtils.isClickAllowed();
        identity.findViewById(R.id.tv_toIdentity).performClick();
        assertTrue(identity.isShowing());
        tap(identity, R.id.tv_toIdentity);
        assertFalse(identity.isShowing());
        assertEquals(IdentityCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        WelfareRuleDialog welfare = new WelfareRuleDialog(activity, new Gson().fromJson("{\"desc_info\":\"签到得金币\"}", WelfareBean.class));
        welfare.show();
        assertEquals("签到得金币", ((TextView) welfare.findViewById(R.id.tv_content)).getText().toString());
        // Back does not close this dialog; iv_del does.
        welfare.onBackPressed();
        assertTrue(welfare.isShowing());
        tap(welfare, R.id.iv_del);
        assertFalse(welfare.isShowing());

        SavePosterDialog poster = new SavePosterDialog(activity, "https://img.moyu.test/poster/invite.png");
        poster.show();
        // The wait lets the poster view be laid out with a nonzero width before saving.
        Waits.until(() -> poster.findViewById(R.id.ivurl).getWidth() > 0);
        tap(poster, R.id.tv_save);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // Saving writes one file into the public Pictures directory.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);

        SuspensionDialog suspension = new SuspensionDialog(activity);
        suspension.setOnItemClickLis(() -> events.add("suspension"));
        suspension.show();
        tap(suspension, R.id.tv_ok);
        VoiceWindowDialog voice = new VoiceWindowDialog(activity);
        voice.setItemClickListener(() -> events.add("voice"));
        voice.show();
        tap(voice, R.id.tv_ok);
        assertFalse(suspension.isShowing() || voice.isShowing());
        // The order shows that each listener ran once: the guide marker from the second
        // FemaleGuideDialog, then the suspension and voice OK buttons.
        assertEquals("[guide, suspension, voice]", events.toString());

        LayoutDialog help = new LayoutDialog(activity, R.style.CustomDialogStyle, R.layout.dialog_help);
        help.show();
        // LayoutDialog sets the given layout as its whole content, so the help text view is the
        // first child of android.R.id.content.
        TextView content = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.help_text), content.getText().toString());
        assertTrue(shadowOf(help).isCancelableOnTouchOutside());
    }
}
