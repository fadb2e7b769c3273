package com.pelsalio.moyuapp.message.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.bean.main.MessageEvent;

import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.ui.message.view.SecretaryChatView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Same paging scheme as ChatPresenter2, for the conversation ApiUrls.SECRETARY_CHAT_ID: SYSTEM
 * type, pages of 20, one loading flag.
 */
public class SecretaryChatPresenter implements Observer {
    private static final String TAG = "ChatPresenter";
    private Context context;
    private SecretaryChatView view;
    private final int pageSize = 20;
    private boolean loading = false;

    public SecretaryChatPresenter(Context context, SecretaryChatView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 加载远程消息
     */
    private void loadRemoteMessages(Message message) {
        // Clears loading on both outcomes before the view check, so the flag is always released
        // once the server replies.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.SYSTEM, ApiUrls.SECRETARY_CHAT_ID, message.getSentTime(), pageSize, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> data) {
                loading = false;
                if (data == null) {
                    data = new ArrayList<>();
                }

                if (view == null) {
                    return;
                }
                Collections.reverse(data);
                view.showMessage(data);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                loading = false;
                // The view gets an empty page, so its loading ends.
                if (view != null) {
                    view.showMessage(new ArrayList<>());
                }
            }
        });
    }

    /**
     * 获取消息
     */
    public void getMessage(@Nullable final Message message) {
        // A call while a load is in flight is dropped. getMessage() without an anchor neither
        // checks nor sets this flag.
        if (loading) {
            return;
        }
        loading = true;
        if (message == null) {
            getMessage();
        } else {
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, ApiUrls.SECRETARY_CHAT_ID, message.getMessageId(), pageSize, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    loading = false;
                    // The view gets an empty page, so its loading ends.
                    if (view != null) {
                        view.showMessage(new ArrayList<>());
                    }
                }

                @Override
                public void onSuccess(List<Message> messages) {
                    if (messages == null) {
                        messages = new ArrayList<>();
                    }
                    for (int i = 0; i < messages.size(); i++) {
                        if (messages.get(i).getObjectName() != null) {
                            if (messages.get(i).getObjectName().equals("JT:Undefined")) {
                                //移除消息
                                messages.remove(i);
                                i--;
                                continue;
                            }
                        }
                    }
                    // A page emptied by the filter falls back to the server, and loading stays set
                    // until it replies.
                    if (messages.size() <= 0) {
                        //加载远程消息
                        loadRemoteMessages(message);
                    } else {
                        loading = false;
                        if (view == null || messages == null) {
                            return;
                        }
                        Collections.reverse(messages);
                        view.showMessage(messages);
                    }
                }
            });
        }
    }

    /**
     * 设为已读
     */
    public void readMessages(String conversationId) {
        // Accepts any conversation id, not only SECRETARY_CHAT_ID, and always uses SYSTEM type.
        // The outcome never reaches the view.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, conversationId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void start() {
        // Pair with stop(), since the MessageEvent singleton keeps this presenter registered until
        // then.
        MessageEvent.getInstance().addObserver(this);
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent.MyObservable) {
            // Only non-null messages targeting the secretary conversation are forwarded. A null
            // arg passes this check but goes no further.
            if (arg instanceof Message || arg == null) {
                Message message = (Message) arg;
                if (message != null && !TextUtils.isEmpty(message.getTargetId())) {
                    if (TextUtils.equals(message.getTargetId(), ApiUrls.SECRETARY_CHAT_ID)) {
                        view.showReceive(message);
                    }
                }
            }
        }
    }

    /**
     * 获取消息
     */
    public void getMessage() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, ApiUrls.SECRETARY_CHAT_ID, -1, pageSize, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                loading = false;
                // The view gets an empty page, so its loading ends.
                if (view != null) {
                    view.showMessage(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(List<Message> messages) {
                if (messages == null) {
                    messages = new ArrayList<>();
                }

                // Stepping i back after a removal re-checks the element that shifted into place.
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getObjectName() != null) {
                        if (messages.get(i).getObjectName().equals("JT:Undefined")) {
                            //移除消息
                            messages.remove(i);
                            i--;
                            continue;
                        }
                    }
                    if (i > 0) {
                        if (messages.get(i).getMessageId() == messages.get(i - 1).getMessageId()) {
                            //移除消息
                            messages.remove(i);
                            i--;
                            continue;
                        }
                    }
                }

                if (messages.size() <= 0) {
                    // Placeholder carrying the conversation id into loadRemoteMessages, which
                    // anchors the server query at its sent time.
                    Message message = Message.obtain(ApiUrls.SECRETARY_CHAT_ID, Conversation.ConversationType.PRIVATE, null);
                    //加载远程消息
                    loadRemoteMessages(message);
                } else {
                    loading = false;
                    if (view == null || messages == null) {
                        return;
                    }
                    Collections.reverse(messages);
                    view.showMessage(messages);
                }

            }
        });
    }
}
