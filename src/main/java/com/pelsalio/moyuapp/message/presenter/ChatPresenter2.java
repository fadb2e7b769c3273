package com.pelsalio.moyuapp.message.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.bean.main.MessageEvent;

import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.ui.message.view.ChatView2;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Presenter for the single conversation ApiUrls.SYSTEM_MSG_ID, loaded as SYSTEM type in pages of
 * 20. One loading flag covers every load.
 */
public class ChatPresenter2 implements Observer {
    private static final String TAG = "ChatPresenter";
    private Context context;
    private ChatView2 view;
    private final int pageSize = 20;
    private boolean loading = false;

    public ChatPresenter2(Context context, ChatView2 view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 加载远程消息
     */
    private void loadRemoteMessages(Message message) {
        // Server fallback used when the local page is empty, anchored at the message's sent time.
        // It clears the loading flag on both outcomes before anything else, so a missing view
        // cannot leave loading stuck.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.SYSTEM, ApiUrls.SYSTEM_MSG_ID, message.getSentTime(), pageSize, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> data) {
                loading = false;
                // A null result still reaches the view as an empty list, so showMessage must
                // accept an empty page.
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
     * 删除所有消息
     */
    public void delAllConversation() {
        // Clears every SYSTEM-type conversation, not only the one this presenter shows.
        RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtils.d(" 删除成功 onSuccess ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtils.d(" 删除 onError ");
            }
        }, Conversation.ConversationType.SYSTEM);//会话类型
    }

    /**
     * 获取消息
     */
    public void getMessage(@Nullable final Message message) {
        // Overlapping calls are dropped while a load is in flight. Only a callback in this class
        // clears the flag.
        if (loading) {
            return;
        }
        loading = true;
        if (message == null) {
            // getMessage() neither checks nor sets the flag itself, so calling it directly can
            // overlap a paged load.
            getMessage();
        } else {
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, ApiUrls.SYSTEM_MSG_ID, message.getMessageId(), pageSize, new RongIMClient.ResultCallback<List<Message>>() {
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
                    // If every message was filtered out, the page counts as empty and the server
                    // is asked instead. Loading stays true until that reply.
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
     * 获得未读消息
     */
    public void getUnReadMsgCount() {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.SYSTEM, ApiUrls.SYSTEM_MSG_ID, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    return;
                }
                if (view == null) {
                    return;
                }
                view.getUnReadMsg(conversation);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.d(" onError ");
            }
        });
    }

    /**
     * 设置已读
     */
    public void setMsgReadStatus() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, ApiUrls.SYSTEM_MSG_ID, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtils.d(" 已读设置  onSuccess = " + aBoolean);
                // The unread count is refreshed only after clearing succeeded.
                getUnReadMsgCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.d(" 已读设置  onError  ");
            }
        });
    }

    public void start() {
        // Registers with the MessageEvent singleton. Call stop() to release the reference the
        // observable holds to this presenter.
        MessageEvent.getInstance().addObserver(this);
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent.MyObservable) {
            // A null arg passes this check but is dropped by the null test below. Only messages
            // whose target id is the system conversation reach showReceive.
            if (arg instanceof Message || arg == null) {
                Message message = (Message) arg;
                if (message != null && !TextUtils.isEmpty(message.getTargetId())) {
                    if (TextUtils.equals(message.getTargetId(), ApiUrls.SYSTEM_MSG_ID)) {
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
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, ApiUrls.SYSTEM_MSG_ID, -1, pageSize, new RongIMClient.ResultCallback<List<Message>>() {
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

                // Stepping i back after a removal re-checks the element that shifted into slot i.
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
                    // Placeholder carrying only the conversation id; loadRemoteMessages reads its
                    // sent time as the anchor.
                    Message message = Message.obtain(ApiUrls.SYSTEM_MSG_ID, Conversation.ConversationType.PRIVATE, null);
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
