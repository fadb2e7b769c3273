/*
 * Tests the messages tab of the main screen and the system, notice, secretary and chat screens
 * against ImService and ApiServer. Messages are sent through ImService and delivered by idling the
 * main looper. The IM client is queried through its result callbacks for conversation lists,
 * single conversations and history. The conversation list refreshes at most once per real second,
 * so pause runs before each action whose effect on the rows is checked. DbManager's conversation
 * cache supplies or stores the profiles that rows display.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import static com.pelsalio.moyuapp.Rows.row;
import static com.pelsalio.moyuapp.Rows.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.base.constants.AppKeys;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.adapter.MessageAdapter;
import com.pelsalio.moyuapp.ui.message.fragment.MsgFragment;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import io.rong.imlib.ImService;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;
    private static final Conversation.ConversationType SYSTEM = Conversation.ConversationType.SYSTEM;

    /**
     * Signs in and connects the IM client with the stored token, so messages sent to the user
     * afterwards are delivered to it.
     */
    private static ApiServer.User signIn(String openid) throws Exception {
        ApiServer.User me = ApiServer.start().users.get(TestSession.signIn("weixin", openid).getUser_info().getUser_id());
        RongIMClient.connect(Shareds.getInstance().getIm_Token(), null);
        return me;
    }

    /** Sent as from; delivered (to the hub, when to is connected) before the test goes on. */
    private static Message send(String from, ApiServer.User to, Conversation.ConversationType type, String text) {
        // Returns the sent message so a test can deliver it a second time, as the system-notice
        // test does to make a duplicate.
        Message message = ImService.get().send(from, to.im_account, type, TextMessage.obtain(text));
        ShadowLooper.idleMainLooper();
        return message;
    }

    /** The list refreshes at most once a (real) second: a second passes before an action that refreshes it. */
    private static void pause() throws InterruptedException {
        Thread.sleep(1000);
    }

    private static List<String> listed() {
        // Collects the target ids of private conversations. Idling the main looper lets the
        // callback fill the list before it is returned, and an error callback leaves the list
        // empty.
        List<String> ids = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                list.forEach(c -> ids.add(c.getTargetId()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, PRIVATE);
        ShadowLooper.idleMainLooper();
        return ids;
    }

    private static List<String> texts(MessageAdapter adapter) {
        return adapter.getData().stream().map(m -> MessageAdapter.text(m.getContent())).collect(Collectors.toList());
    }

    private static List<String> rows(MsgFragment tab) {
        // Row order is the adapter's data order, given as IM accounts.
        return tab.adapter.getData().stream().map(NomalConversation::getIm_account).collect(Collectors.toList());
    }

    private static Conversation conversation(Conversation.ConversationType type, String targetId) {
        AtomicReference<Conversation> got = new AtomicReference<>();
        // Unlike listed, this waits until the callback has set a conversation rather than idling
        // the looper once.
        RongIMClient.getInstance().getConversation(type, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                got.set(conversation);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        Waits.until(() -> got.get() != null);
        return got.get();
    }

    private static MsgFragment openTab(ActivityController<MainActivity> main) {
        // Selects the messages tab and returns the fragment that now occupies fl_container.
        main.get().findViewById(R.id.tv_tab_msg).performClick();
        return (MsgFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** M1: rows newest first, profiles from the cache or IM_USERS_INFO, unread counts, live update, banner. */
    @Test
    public void conversationRowsUpdateLive() throws Exception {
        ApiServer.User me = signIn("m1-openid");
        // Caches a profile only for im1004. The profile for im1003 must come from the server and
        // be written into the cache, which the queryOne check confirms.
        DbManager.getInstance().getConversationDataDao().addAll(List.of(new ConversationBean("im1004", 1004, "老朋友", null)));
        // im1003 sends two messages and then im1004 sends one. Newest first therefore puts im1004
        // on top. im1003's row shows 2 unread and its latest text, and the title counts 3 unread
        // in total.
        send("im1003", me, PRIVATE, "早");
        send("im1003", me, PRIVATE, "在吗");
        send("im1004", me, PRIVATE, "嗨");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MsgFragment tab = openTab(main);
        // Waits until the second row's profile has arrived, since it comes from the server later
        // than the cached one.
        Waits.until(() -> tab.adapter.getItemCount() == 2 && tab.adapter.getItem(1).getConversationBean() != null);
        assertEquals(List.of("im1004", "im1003"), rows(tab));
        assertEquals("老朋友", tab.adapter.getItem(0).getConversationBean().getNick_name());
        assertEquals("晴天", DbManager.getInstance().getConversationDataDao().queryOne("im1003").getNick_name());
        View row = row(tab.binding.rvConversation, 1);
        assertEquals("晴天", text(row, R.id.tv_name));
        assertEquals("在吗", text(row, R.id.tv_msg));
        assertEquals("2", text(row, R.id.tv_unread));
        assertEquals("消息 (3)", tab.binding.tvMsgTitle.getText().toString());

        // After the pause, a third message from im1003 moves it back to the top with 3 unread.
        pause();
        send("im1003", me, PRIVATE, "人呢");
        Waits.until(() -> rows(tab).equals(List.of("im1003", "im1004")));
        assertEquals(3, tab.adapter.getItem(0).getConversation().getUnreadMessageCount());

        // Logging out brings up the disconnected banner, and reconnecting with the stored token
        // hides it again.
        RongIMClient.getInstance().logout();
        Waits.until(() -> tab.binding.tvImState.getVisibility() == View.VISIBLE);
        assertEquals("消息服务已断开", tab.binding.tvImState.getText().toString());
        RongIMClient.connect(Shareds.getInstance().getIm_Token(), null);
        Waits.until(() -> tab.binding.tvImState.getVisibility() == View.GONE);
        main.destroy();
    }

    /** M2: pin (first, tinted), delete one, read all, the sweep (FILTER_CONVERSATIONS), delete all but the pinned. */
    @Test
    public void pinDeleteReadAllAndSweep() throws Exception {
        ApiServer.User me = signIn("m2-openid");
        ApiServer.User im1002 = ApiServer.start().users.get(1002);
        ApiServer.User im1004 = ApiServer.start().users.get(1004);
        // Sets up five conversations. im1004 and im1002 only received messages from the signed-in
        // user and never replied, and ghost-m2 has no user on the server. The rows list them
        // newest first.
        send("im1003", me, PRIVATE, "a");
        send(me.im_account, im1004, PRIVATE, "b");
        send("ghost-m2", me, PRIVATE, "c");
        send("im1001", me, PRIVATE, "d");
        send(me.im_account, im1002, PRIVATE, "e");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MsgFragment tab = openTab(main);
        Waits.until(() -> tab.adapter.getItemCount() == 5);
        assertEquals(List.of("im1002", "im1001", "ghost-m2", "im1004", "im1003"), rows(tab));

        pause();
        // Row 3 is im1004. Pinning moves it to the top, relabels its button, and tints its
        // background with msg_top_bg while the other rows stay white.
        row(tab.binding.rvConversation, 3).findViewById(R.id.tv_top).performClick();
        Waits.until(() -> rows(tab).get(0).equals("im1004"));
        View pinned = row(tab.binding.rvConversation, 0);
        assertEquals("取消置顶", text(pinned, R.id.tv_top));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.msg_top_bg), ((ColorDrawable) pinned.getBackground()).getColor());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.white),
                ((ColorDrawable) row(tab.binding.rvConversation, 1).getBackground()).getColor());

        pause();
        // With im1004 pinned, row 2 is im1001, which is the row deleted.
        row(tab.binding.rvConversation, 2).findViewById(R.id.tv_del).performClick();
        Waits.until(() -> rows(tab).equals(List.of("im1004", "im1002", "ghost-m2", "im1003")));

        pause();
        // Read-all zeroes every row's unread count, and the title loses its count.
        tab.binding.tvReadAll.performClick();
        Waits.until(() -> tab.adapter.getData().stream().allMatch(c -> c.getConversation().getUnreadMessageCount() == 0));
        assertEquals("消息", tab.binding.tvMsgTitle.getText().toString());

        // shown again with no idle time allowed: unanswered (im1002) and no-user (ghost) go; answered and pinned stay
        long timeout = AppKeys.TIMEOUT;
        // AppKeys.TIMEOUT is a static field. It is zero only while the tab is shown again and is
        // restored right after, so later tests see the original value.
        AppKeys.TIMEOUT = 0;
        main.get().findViewById(R.id.tv_tab_home).performClick();
        MsgFragment again = openTab(main);
        AppKeys.TIMEOUT = timeout;
        // The sweep is checked first in the IM client's own conversation list, and then in the
        // rows after a pause and 600 ms of looper time.
        Waits.until(() -> listed().equals(List.of("im1004", "im1003")));
        pause();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Waits.until(() -> rows(again).equals(List.of("im1004", "im1003")));

        pause();
        // Delete-all keeps only the pinned im1004.
        again.binding.tvDelAll.performClick();
        Waits.until(() -> rows(again).equals(List.of("im1004")));
        main.destroy();
    }

    /** M3: first page without "JT:Undefined" and the duplicate newest, unread then read, pages on pull, live, clear. */
    @Test
    public void systemNoticesPageAndRead() throws Exception {
        ApiServer.User me = signIn("m3-openid");
        // Sends 21 numbered notices, one notice with object name JT:Undefined, and "dup" delivered
        // twice. That makes 21 + 1 + 2 = 24 unread.
        for (int i = 1; i <= 21; i++) send(ApiUrls.SYSTEM_MSG_ID, me, SYSTEM, "n" + i);
        ImService.get().send(ApiUrls.SYSTEM_MSG_ID, me.im_account, SYSTEM, new MessageContent() {
            @Override
            public String getObjectName() {
                return "JT:Undefined";
            }
        });
        ImService.get().deliver(me.im_account, send(ApiUrls.SYSTEM_MSG_ID, me, SYSTEM, "dup"));
        ShadowLooper.idleMainLooper();
        ActivityController<SystemMsgActivity> controller = Robolectric.buildActivity(SystemMsgActivity.class).create().start();
        SystemMsgActivity screen = controller.get();
        Waits.until(() -> screen.adapter.getItemCount() > 0 && screen.tvUnread.length() > 0);
        assertEquals("未读 24", screen.tvUnread.getText().toString());
        // The first page is n5 to n21 plus one "dup", 18 rows in all. The undefined notice and the
        // duplicate delivery are left out.
        List<String> expected = new ArrayList<>();
        for (int i = 5; i <= 21; i++) expected.add("n" + i);
        expected.add("dup");
        assertEquals(expected, texts(screen.adapter));

        // Resuming marks every notice read. The first pull adds the four older notices n1 to n4,
        // giving 22 rows. A second pull finds nothing older and only stops refreshing.
        controller.resume();
        Waits.until(() -> screen.tvUnread.getText().toString().equals("未读 0"));
        screen.pull();
        Waits.until(() -> screen.adapter.getItemCount() == 22);
        assertEquals(List.of("n1", "n2", "n3", "n4", "n5"), texts(screen.adapter).subList(0, 5));
        screen.pull();
        Waits.until(() -> !screen.refresh.isRefreshing());
        assertEquals(22, screen.adapter.getItemCount());

        // A live n22 is appended at the end at index 22, and clear empties the list at once.
        send(ApiUrls.SYSTEM_MSG_ID, me, SYSTEM, "n22");
        Waits.until(() -> screen.adapter.getItemCount() == 23);
        assertEquals("n22", texts(screen.adapter).get(22));
        screen.btnClear.performClick();
        assertEquals(0, screen.adapter.getItemCount());
        controller.destroy();
    }

    /** M4: system, WeChat and secretary lists with their unread counts; a list is read once shown. */
    @Test
    public void noticeListsCountAndRead() throws Exception {
        ApiServer.User me = signIn("m4-openid");
        send(ApiUrls.SYSTEM_MSG_ID, me, SYSTEM, "s1");
        send(ApiUrls.SYSTEM_MSG_ID, me, SYSTEM, "s2");
        send(ApiUrls.WECHAT_MSG_ID, me, SYSTEM, "w1");
        send(ApiUrls.SECRETARY_MSG_ID, me, SYSTEM, "k1");
        ActivityController<NotifyMsgActivity> controller = Robolectric.buildActivity(NotifyMsgActivity.class).create().start();
        NotifyMsgActivity screen = controller.get();
        // "小秘书" has three characters, so a label longer than 3 means a count has been appended to
        // the secretary tab.
        Waits.until(() -> screen.lists.get(2).size() == 1 && screen.tabs[2].length() > 3);
        assertEquals(List.of("系统 2", "微信 1", "小秘书 1"), List.of(screen.tabs[0].getText().toString(),
                screen.tabs[1].getText().toString(), screen.tabs[2].getText().toString()));

        // Resuming shows and reads only the system list. WeChat stays at 1 until its tab is
        // clicked.
        controller.resume();
        Waits.until(() -> screen.tabs[0].getText().toString().equals("系统 0"));
        assertEquals(List.of("s1", "s2"), texts(screen.adapter));
        assertEquals("微信 1", screen.tabs[1].getText().toString());
        screen.tabs[1].performClick();
        Waits.until(() -> screen.tabs[1].getText().toString().equals("微信 0"));
        assertEquals(List.of("w1"), texts(screen.adapter));
        controller.destroy();
    }

    /** M5: the secretary's welcome (sent by the server at sign-up) and later notices, read once shown, live. */
    @Test
    public void secretaryChatShowsAndReceives() throws Exception {
        ApiServer.User me = signIn("m5-openid");
        // The sign-up welcome is already in the secretary chat, so k2 makes two rows. Opening the
        // chat reads both, leaving 0 unread, and k3 then arrives live as the third row.
        send(ApiUrls.SECRETARY_CHAT_ID, me, SYSTEM, "k2");
        ActivityController<SecretaryChatActivity> controller = Robolectric.buildActivity(SecretaryChatActivity.class).setup();
        SecretaryChatActivity screen = controller.get();
        Waits.until(() -> screen.adapter.getItemCount() == 2);
        assertEquals(List.of("欢迎来到MoYu，有问题随时找小秘书", "k2"), texts(screen.adapter));
        assertEquals(0, conversation(SYSTEM, ApiUrls.SECRETARY_CHAT_ID).getUnreadMessageCount());
        send(ApiUrls.SECRETARY_CHAT_ID, me, SYSTEM, "k3");
        Waits.until(() -> screen.adapter.getItemCount() == 3);
        controller.destroy();
    }

    /** M6: the chat screen: title from the cached profile, auto messages told, history, live, a text sent. */
    @Test
    public void chatScreenShowsAndSends() throws Exception {
        ApiServer.User me = signIn("m6-openid");
        // Caches im1003's profile so the chat title comes from the cache.
        DbManager.getInstance().getConversationDataDao().addAll(List.of(new ConversationBean("im1003", 1003, "晴天", null)));
        send("im1003", me, PRIVATE, "你好呀");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("im_account", "im1003")
                .putExtra("auto_bean", new ArrayList<>(List.of(new ChatAutoBean(), new ChatAutoBean())));
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = controller.get();
        Waits.until(() -> chat.adapter.getItemCount() == 1);
        assertEquals("晴天", chat.binding.includetitle.tvTitle.getText().toString());
        assertEquals("已为你自动发送 2 条招呼", chat.binding.tvChatHint.getText().toString());
        // Opening the chat marks its conversation as read.
        assertEquals(0, conversation(PRIVATE, "im1003").getUnreadMessageCount());

        send("im1003", me, PRIVATE, "在吗");
        Waits.until(() -> chat.adapter.getItemCount() == 2);
        chat.binding.input.setText("在的");
        // Sending appends the text as the third row and empties the input.
        chat.binding.btnSend.performClick();
        Waits.until(() -> chat.adapter.getItemCount() == 3);
        assertEquals(List.of("你好呀", "在吗", "在的"), texts(chat.adapter));
        assertEquals("", chat.binding.input.getText().toString());
        controller.destroy();
        // After the chat is destroyed, connects as im1003 and reads the single latest message from
        // the signed-in user. It must be the text the screen sent, showing that the message
        // reached the other side.
        RongIMClient.connect(ImService.get().tokenFor("im1003"), null);
        AtomicReference<List<Message>> got = new AtomicReference<>();
        RongIMClient.getInstance().getHistoryMessages(PRIVATE, me.im_account, -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                got.set(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        Waits.until(() -> got.get() != null);
        assertEquals("在的", MessageAdapter.text(got.get().get(0).getContent()));
        RongIMClient.getInstance().logout();
    }
}
