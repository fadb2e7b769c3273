/*
 * onCreate reads the peer account from the intent, sets the title, loads history from RongIMClient
 * into MessageAdapter, clears unread state and joins the MessageEvent hub, which onDestroy leaves.
 * Sent texts are never added to the list directly: send hands them to the hub, and update appends
 * each private message whose target is this peer. The title, gift and call paths share withPeer.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.base.constants.AppKeys;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.ChatUserListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityChatBinding;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.manager.CallConstants;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.ui.home.userdetail.UserDetailPresenter;
import com.pelsalio.moyuapp.ui.message.adapter.MessageAdapter;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.function.Consumer;

/**
 * A private chat with the IM account "im_account": titled by the peer's profile (withPeer), its messages
 * (older ones on a pull), new ones as they come, a text sent from the input. "auto_bean" holds the auto
 * messages START_CHAT sent as the chat opened: a line tells of them.
 */
public class ChatActivity extends AppCompatActivity implements Observer {
    public ActivityChatBinding binding;
    final MessageAdapter adapter = new MessageAdapter();
    /**
     * Built with this activity and no view; only call uses it, to start voice or video calls.
     */
    private final UserDetailPresenter calls = new UserDetailPresenter(this, null);
    String imAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        imAccount = getIntent().getStringExtra("im_account");
        // The raw account is shown first, so the title is not blank while withPeer may still be
        // waiting on the server.
        binding.includetitle.tvTitle.setText(imAccount);
        withPeer(user -> binding.includetitle.tvTitle.setText(user.getNick_name()));
        List<?> autoMsgs = (List<?>) getIntent().getSerializableExtra(AppKeys.AUTO_BEAN);
        if (autoMsgs != null) {
            // Only the list's size is used; with no extra the hint keeps its layout text.
            binding.tvChatHint.setText("已为你自动发送 " + autoMsgs.size() + " 条招呼");
        }
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChatList.setAdapter(adapter);
        // A pull asks for the page older than the top message's id; with an empty list it asks for
        // the newest page again via -1.
        binding.refreshLayout.setOnRefreshListener(() -> load(adapter.getData().isEmpty() ? -1 : adapter.getItem(0).getMessageId()));
        binding.btnSend.setOnClickListener(v -> send(binding.input.getText().toString().trim()));
        binding.btnCallVoice.setOnClickListener(v -> call(false));
        binding.btnCallVideo.setOnClickListener(v -> call(true));
        binding.btnGifts.setOnClickListener(v -> withPeer(user -> new GiftDialog(this).showDialog(imAccount, user.getUser_id(), user.getNick_name())));
        // The hub is joined before the first load, so live messages go to the bottom while history
        // is inserted on top.
        MessageEvent.getInstance().addObserver(this);
        load(-1);
        // On success a ReadMsgEvent goes out on EventBus; an error is ignored.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, imAccount,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean done) {
                        EventBus.getDefault().post(new ReadMsgEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The hub comes from getInstance and outlives this screen, so without this it would keep
        // the finished activity and keep calling update.
        MessageEvent.getInstance().deleteObserver(this);
    }

    /** The peer's profile: the one kept on the device, else the server's (then kept). */
    private void withPeer(Consumer<ConversationBean> use) {
        // The local lookup runs on every call, so once a server result is stored, later calls skip
        // the request.
        ConversationBean peer = DbManager.getInstance().getConversationDataDao().queryOne(imAccount);
        if (peer != null) {
            use.accept(peer);
            return;
        }
        OkGo.<LzyResponse<ChatUserListBean>>post(ApiUrls.IM_USERS_INFO).params("im_accounts", imAccount).tag(this)
                .execute(new JsonCallback<LzyResponse<ChatUserListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatUserListBean>> response) {
                        List<ConversationBean> found = response.body().data.getList();
                        // All returned profiles are stored, but use gets only the first, and never
                        // runs for an empty list.
                        DbManager.getInstance().getConversationDataDao().addAll(found);
                        if (!found.isEmpty()) use.accept(found.get(0));
                    }
                });
    }

    /**
     * Calls the peer as the profile page does: not while a call is open, then with the permission
     * START_SOUND_CALL / START_VIDEO_CALL and AgoraProxy, whose call hints land in this chat.
     */
    private void call(boolean video) {
        // Steps run in order: peer profile, busy check, permission, then the call. A busy state
        // ends the attempt with no message.
        withPeer(user -> AgoraProxy.getInstance().checkCallState(busy -> {
            if (busy) return;
            io.reactivex.functions.Consumer<Boolean> granted = ok -> {
                if (!ok) {
                    ToastUtil.showToast(video ? CallConstants.VIDEO_PERMISSION_TIP : CallConstants.SOUND_PERMISSION_TIP);
                } else if (video) {
                    // The id is turned into a string by concatenation, so id 42 reaches the
                    // presenter as "42".
                    calls.startCallVideo("" + user.getUser_id(), false);
                } else {
                    calls.startSoundCall("" + user.getUser_id());
                }
            };
            if (video) {
                // Both permission checks get the same consumer, which branches on video again to
                // pick the denial tip or the call type.
                PermissionUtils.checkVideoPermission(this, granted);
            } else {
                PermissionUtils.checkSoundPermission(this, granted);
            }
        }));
    }

    /** The 20 messages before oldestId (-1: the newest) go on top. */
    private void load(int oldestId) {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, imAccount, oldestId, 20,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // A null result counts as an empty page, so the spinner still stops and
                        // addData still gets a list.
                        if (messages == null) {
                            messages = new ArrayList<>();
                        }
                        binding.refreshLayout.setRefreshing(false);
                        // The page arrives newest first and is reversed before insertion at index
                        // 0, so ids 30, 29, 28 become 28, 29, 30 above the existing 31.
                        Collections.reverse(messages);
                        adapter.addData(0, messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /** Sends a text; once sent it goes to the hub, which shows it here and in the conversation list. */
    private void send(String text) {
        // The caller has already trimmed the text, so blank input sends nothing.
        if (text.isEmpty()) return;
        RongIMClient.getInstance().sendMessage(Message.obtain(imAccount, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(text)), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // The input is cleared only after a successful send, so a failed text stays in
                // place for another try.
                binding.input.setText("");
                // This hand-off, not a direct add, is what puts the sent message on screen,
                // through update.
                MessageEvent.getInstance().onNewMessage(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.showToast(errorCode.getMessage());
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only private messages whose target id equals this peer's account are appended; anything
        // else reaching the hub is ignored here.
        if (arg instanceof Message && ((Message) arg).getConversationType() == Conversation.ConversationType.PRIVATE
                && imAccount.equals(((Message) arg).getTargetId())) {
            adapter.addData((Message) arg);
        }
    }
}
