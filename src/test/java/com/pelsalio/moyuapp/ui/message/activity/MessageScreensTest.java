/*
 * Covers the notice, friend, one-key greeting and greeting-setting screens of the message area.
 * Each test signs in a fresh user on the in-process ApiServer and drives a screen with
 * Robolectric. Notices are sent through ImService and delivered by idling the main looper.
 * Friends, follows and greeting content are written straight into the server's user records while
 * holding the server's lock. Each test then checks what the screen shows, what the server stored
 * and what another IM account received.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.databinding.ItemMsgFriendBinding;
import com.pelsalio.moyuapp.ui.message.adapter.MessageAdapter;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFriendAdapter;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import io.rong.imlib.ImService;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /**
     * Signs in on the weixin channel with the given openid and returns the server's record for
     * that user, so a test can read and change its data directly.
     */
    private static ApiServer.User signIn(String openid) throws Exception {
        return ApiServer.start().users.get(TestSession.signIn("weixin", openid).getUser_info().getUser_id());
    }

    /** A notice sent through the IM service, delivered (to the hub) before the test goes on. */
    private static void notice(String from, ApiServer.User to, String text) {
        ImService.get().send(from, to.im_account, Conversation.ConversationType.SYSTEM, TextMessage.obtain(text));
        // Idling the main looper makes the delivery complete before the test continues.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Turns each adapter row's content into text with MessageAdapter.text, so lists can be
     * compared as strings.
     */
    private static List<String> texts(NotifyMsgActivity screen) {
        return screen.adapter.getData().stream().map(m -> MessageAdapter.text(m.getContent())).collect(Collectors.toList());
    }

    /**
     * Each label is a list name followed by its unread count, for example "系统 1".
     */
    private static List<String> tabs(NotifyMsgActivity screen) {
        return List.of(screen.tabs[0].getText().toString(), screen.tabs[1].getText().toString(),
                screen.tabs[2].getText().toString());
    }

    /** M4: 全部已读 turns every count to 0; a notice that comes while the screen is open goes on its list and counts. */
    @Test
    public void noticesReadAllAndArriveLive() throws Exception {
        ApiServer.User me = signIn("m4-live-openid");
        // Connects the IM client with the stored token so that the notices sent next reach this
        // account.
        RongIMClient.connect(Shareds.getInstance().getIm_Token(), null);
        // One system, two WeChat and one secretary notice give tab counts of 1, 2 and 1.
        notice(ApiUrls.SYSTEM_MSG_ID, me, "s1");
        notice(ApiUrls.WECHAT_MSG_ID, me, "w1");
        notice(ApiUrls.WECHAT_MSG_ID, me, "w2");
        notice(ApiUrls.SECRETARY_MSG_ID, me, "k1");
        // Only create and start run here. Resume is held back so the counts can be checked before
        // the shown list is marked read.
        ActivityController<NotifyMsgActivity> controller = Robolectric.buildActivity(NotifyMsgActivity.class).create().start();
        NotifyMsgActivity screen = controller.get();
        Waits.until(() -> tabs(screen).equals(List.of("系统 1", "微信 2", "小秘书 1")));
        assertEquals("全部已读", screen.tvReadAll.getText().toString());
        // Read-all drops every tab to 0 even though the screen has not been resumed.
        screen.tvReadAll.performClick();
        Waits.until(() -> tabs(screen).equals(List.of("系统 0", "微信 0", "小秘书 0")));

        // Resuming shows the system list, which so far holds only s1.
        controller.resume();
        Waits.until(() -> screen.adapter.getItemCount() == 1);
        // s2 lands on the shown system list and is read at once. w3 goes to the WeChat list and
        // raises its count from 0 to 1.
        notice(ApiUrls.SYSTEM_MSG_ID, me, "s2");
        notice(ApiUrls.WECHAT_MSG_ID, me, "w3");
        Waits.until(() -> screen.adapter.getItemCount() == 2);
        assertEquals(List.of("s1", "s2"), texts(screen));
        // the shown list's live notice is read, another list's raises its tab
        Waits.until(() -> tabs(screen).equals(List.of("系统 0", "微信 1", "小秘书 0")));
        // Reloading the unread counts through the presenter must leave the same labels that the
        // live counting produced.
        screen.presenter.getAllUnRead();
        Waits.until(() -> true);
        assertEquals(List.of("系统 0", "微信 1", "小秘书 0"), tabs(screen));
        // Switching to the WeChat tab shows w1, w2 and w3 in the order they arrived.
        screen.tabs[1].performClick();
        assertEquals(List.of("w1", "w2", "w3"), texts(screen));
        controller.destroy();
    }

    /** M7: empty text, then friends by pages (a later page adds to the list), refresh, back. */
    @Test
    public void friendsComeByPages() throws Exception {
        ApiServer.User me = signIn("m7-openid");
        MsgFriendActivity activity = Robolectric.setupActivity(MsgFriendActivity.class);
        // With no friends yet, the empty text shows and the list is hidden.
        Waits.until(() -> activity.tv_null.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mRvContent.getVisibility());

        ApiServer server = ApiServer.start();
        // Server data is changed only while holding the server's lock, the same way the other
        // tests here change it.
        synchronized (server) {
            // Creates twelve users, 7100 to 7111, and all of them follow the signed-in user. The
            // user follows back only the first eleven, so there are eleven friends: the first page
            // shows 10 and the next page adds one.
            for (int i = 0; i < 12; i++) {
                ApiServer.User friend = new ApiServer.User();
                friend.user_id = 7100 + i;
                friend.nick_name = "友" + i;
                friend.sign = "签名" + i;
                // the last one only follows me: no friend
                friend.follows.add(me.user_id);
                if (i < 11) me.follows.add(friend.user_id);
                server.users.put(friend.user_id, friend);
            }
        }
        MsgFriendAdapter adapter = (MsgFriendAdapter) activity.mRvContent.getAdapter();
        // The refresh reloads from the new server data, and the first page holds 10 of the 11
        // friends.
        activity.onRefresh(activity.mRefreshLayout);
        Waits.until(() -> adapter.getItemCount() == 10);
        assertEquals(View.GONE, activity.tv_null.getVisibility());
        assertEquals(View.VISIBLE, activity.mRvContent.getVisibility());
        // Builds and binds a row by hand so the first friend's bound name and signature can be
        // read.
        BaseDataBindingHolder<ItemMsgFriendBinding> row = adapter.createViewHolder(activity.mRvContent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("友0", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("签名0", ((TextView) row.itemView.findViewById(R.id.tv_sign)).getText().toString());

        // after a failed load-more the next one asks for the same page
        ApiServer.Handler friends = server.route(ApiUrls.MSG_FRIEND_LIST, call -> {
            // The failure's message is the text the toast must show.
            throw new ApiServer.Failure(500, "服务器繁忙", null);
        });
        activity.onLoadMore(activity.mRefreshLayout);
        Waits.until(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Puts back the handler that route returned when the failing one replaced it. The next
        // load-more adds the 11th friend, which shows that page 2 was asked for again rather than
        // skipped, since a page 3 would be empty.
        server.route(ApiUrls.MSG_FRIEND_LIST, friends);
        activity.onLoadMore(activity.mRefreshLayout);
        Waits.until(() -> adapter.getItemCount() == 11);
        assertEquals("友0", adapter.getData().get(0).nick_name);
        assertEquals("友10", adapter.getData().get(10).nick_name);

        // A refresh after load-more goes back to the first page of 10.
        activity.onRefresh(activity.mRefreshLayout);
        Waits.until(() -> adapter.getItemCount() == 10);
        activity.iv_back.performClick();
        assertTrue(activity.isFinishing());
    }

    /** M8: who follows me, the other gender's users checked; 3000003 without a greeting; the checked get it. */
    @Test
    public void oneKeyGreetingGreetsTheChecked() throws Exception {
        ApiServer.User me = signIn("m8-openid");
        ApiServer server = ApiServer.start();
        synchronized (server) {
            // User 1004 follows the signed-in user, so the info line reports one follower.
            server.users.get(1004).follows.add(me.user_id);
        }
        OneKeyAccostActivity activity = Robolectric.setupActivity(OneKeyAccostActivity.class);
        Waits.until(() -> activity.llUsers.getChildCount() > 0 && activity.tvInfo.length() > 0);
        assertEquals("有 1 人关注了你", activity.tvInfo.getText().toString());
        List<Object> ids = new ArrayList<>();
        // Every offered box starts checked and belongs to a user of gender 1. All boxes except
        // 1004's are unchecked, and the collected tags confirm that both 1001 and 1004 were
        // offered.
        for (int i = 0; i < activity.llUsers.getChildCount(); i++) {
            CheckBox box = (CheckBox) activity.llUsers.getChildAt(i);
            assertTrue(box.isChecked());
            assertEquals(1, server.users.get((int) box.getTag()).gender);
            ids.add(box.getTag());
            box.setChecked(box.getTag().equals(1004));
        }
        assertTrue(ids.contains(1001) && ids.contains(1004));

        // With no greeting text stored, the click shows a toast and the screen stays open.
        activity.btnAccost.performClick();
        Waits.until(() -> "请先设置招呼内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        synchronized (server) {
            // Once a greeting text is stored on the server, the next click sends it and finishes
            // the screen.
            me.hello_texts.add("你好，交个朋友");
        }
        activity.btnAccost.performClick();
        Waits.until(activity::isFinishing);
        // Only the still-checked 1004 receives the text, and the unchecked 1001 receives nothing.
        assertEquals(List.of("你好，交个朋友"), received("im1004", me.im_account));
        assertEquals(List.of(), received("im1001", me.im_account));
    }

    private static List<String> received(String account, String from) {
        // Connects as the given account, which replaces the test user's connection. It then reads
        // up to 20 private messages from the sender, with -1 as the starting message id. Idling
        // the main looper runs the callback before the texts are returned, and the client logs out
        // afterwards.
        RongIMClient.connect(ImService.get().tokenFor(account), null);
        List<String> texts = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, from, -1, 20,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        messages.forEach(m -> texts.add(((TextMessage) m.getContent()).getContent()));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        ShadowLooper.idleMainLooper();
        RongIMClient.getInstance().logout();
        return texts;
    }

    /** M9: counts as badge or pill; each row opens its editor with the bean; a saved text greeting counts. */
    @Test
    public void greetingSettingsOpenEditorsAndCount() throws Exception {
        ApiServer.User me = signIn("m9-openid");
        synchronized (ApiServer.start()) {
            // One stored hello image and no texts make the picture row show "1" and the text row
            // show its unset label.
            me.hello_images.add("https://img.moyu.test/hello/1.png");
        }
        SayHelloSettingActivity activity = Robolectric.setupActivity(SayHelloSettingActivity.class);
        Waits.until(() -> activity.tv_title.length() > 0);
        assertEquals("打招呼设置", activity.tv_title.getText().toString());
        assertEquals("1", activity.stv_hello_picture.getText().toString());
        // The picture count shows with a 28dp minimum width, and the unset text label with 66dp.
        assertEquals(SizeUtils.dp2px(28), activity.stv_hello_picture.getMinWidth());
        assertEquals("未设置", activity.stv_hello_text.getText().toString());
        assertEquals(SizeUtils.dp2px(66), activity.stv_hello_text.getMinWidth());

        // Rows are paired by position with the editor each must start, and every started intent
        // must carry a sayHelloBean extra.
        int[] rows = {R.id.rrl_voice, R.id.rrl_video, R.id.rrl_pic, R.id.rrl_text};
        Class<?>[] editors = {AutoWaySettingActivity.class, EditVideoSHActivity.class, HelloImageActivity.class,
                EditTextSHActivity.class};
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(editors[i].getName(), intent.getComponent().getClassName());
            assertNotNull(intent.getSerializableExtra("sayHelloBean"));
            opened.add(intent);
        }
        // Opens the picture editor from the recorded intent. The second child of its title root
        // shows the stored image URL.
        LinearLayout pictures = Robolectric.buildActivity(HelloImageActivity.class, opened.get(2)).setup().get()
                .findViewById(R.id.ll_title_root);
        assertEquals("https://img.moyu.test/hello/1.png", ((TextView) pictures.getChildAt(1)).getText().toString());

        EditTextSHActivity editor = Robolectric.buildActivity(EditTextSHActivity.class, opened.get(3)).setup().get();
        // Input made only of a space is refused with a toast, and the editor stays open.
        editor.input.setText(" ");
        editor.save.performClick();
        Waits.until(() -> "招呼内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        editor.input.setText("在吗");
        editor.save.performClick();
        // Saving "在吗" finishes the editor. The settings text row changes to "1" with the 28dp
        // width, and the server holds exactly that one text.
        Waits.until(() -> "1".equals(activity.stv_hello_text.getText().toString()));
        assertTrue(editor.isFinishing());
        assertEquals(SizeUtils.dp2px(28), activity.stv_hello_text.getMinWidth());
        assertEquals(List.of("在吗"), me.hello_texts);
    }
}
