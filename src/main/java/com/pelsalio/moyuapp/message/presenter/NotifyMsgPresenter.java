package com.pelsalio.moyuapp.message.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.ui.message.view.NotifyMsgView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for three notification conversations: system, wechat and secretary. All three are read
 * as SYSTEM-type conversations in pages of 20. Each has its own loading flag, so a load in one
 * list never blocks the other two.
 */
public class NotifyMsgPresenter {
    private static final String TAG = "NotifyMsgPresenter -->> ";
    private Activity activity;
    private NotifyMsgView view;
    private final int pageSize = 20;
    private boolean systemLoading = false;
    private boolean wechatLoading = false;
    private boolean secretaryLoading = false;

    /**
     * Every callback reads these ids again to pick the target list and flag. Changing one while a
     * request is in flight sends its result nowhere and leaves that flag set.
     */
    public String systemConversationId = ApiUrls.SYSTEM_MSG_ID;
    public String wechatConversationId = ApiUrls.WECHAT_MSG_ID;
    public String secretaryConversationId = ApiUrls.SECRETARY_MSG_ID;

    public NotifyMsgPresenter(Activity activity, NotifyMsgView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 加载远程消息
     */
    private void loadRemoteMessages(Message message, final String conversationId) {
        // Fallback used when the local page came back empty. It asks the server for up to pageSize
        // messages anchored at the given message's sent time. It clears the matching flag on both
        // error and success, because getItemMessage hands the flag over without clearing it.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.SYSTEM, conversationId, message.getSentTime(), pageSize, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (conversationId.equals(systemConversationId)) {
                    systemLoading = false;
                } else if (conversationId.equals(wechatConversationId)) {
                    wechatLoading = false;
                } else if (conversationId.equals(secretaryConversationId)) {
                    secretaryLoading = false;
                }
            }

            @Override
            public void onSuccess(List<Message> data) {
                // A null result becomes an empty list, so the view still gets a call and the flag
                // is still cleared.
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (conversationId.equals(systemConversationId)) {
                    systemLoading = false;
                    if (view == null || data == null) {
                        return;
                    }
                    // The list is reversed in place, so the view receives the page in the opposite
                    // order from the callback.
                    Collections.reverse(data);
                    view.getSystemList(data);

                } else if (conversationId.equals(wechatConversationId)) {
                    wechatLoading = false;
                    if (view == null || data == null) {
                        return;
                    }
                    Collections.reverse(data);
                    view.getWechatList(data);
                } else if (conversationId.equals(secretaryConversationId)) {
                    secretaryLoading = false;
                    if (view == null || data == null) {
                        return;
                    }
                    Collections.reverse(data);
                    view.getSecretaryList(data);
                }
            }
        });
    }

    /**
     * 获取全部列表
     */
    public void getAllList(Message message) {
        // These are three independent asynchronous loads and nothing here orders their callbacks.
        // Each one is skipped if its own list is already loading.
        getItemMessage(message, systemConversationId);
        getItemMessage(message, wechatConversationId);
        getItemMessage(message, secretaryConversationId);
    }

    /**
     * 获取未读消息
     */
    public void getAllUnRead() {
        getUnReadMsgCount(systemConversationId);
        getUnReadMsgCount(wechatConversationId);
        getUnReadMsgCount(secretaryConversationId);
    }

    /**
     * 获取某一条
     */
    public void getItemList(Message message, int index) {
        // Index 0, 1 and 2 select system, wechat and secretary; any other index does nothing.
        if (index == 0) {
            getItemMessage(message, systemConversationId);
        } else if (index == 1) {
            getItemMessage(message, wechatConversationId);
        } else if (index == 2) {
            getItemMessage(message, secretaryConversationId);
        }
    }

    /**
     * 获取某一项的消息
     */
    public void getItemMessage(@Nullable final Message message, final String conversationId) {
        // Returns before touching any flag, so an empty id never leaves a list marked as loading.
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        if (conversationId.equals(systemConversationId)) {
            // A second request while one is in flight is dropped, not queued. An id matching none
            // of the three sets no flag but still loads.
            if (systemLoading) {
                return;
            }
            systemLoading = true;
        } else if (conversationId.equals(wechatConversationId)) {
            if (wechatLoading) {
                return;
            }
            wechatLoading = true;
        } else if (conversationId.equals(secretaryConversationId)) {
            if (secretaryLoading) {
                return;
            }
            secretaryLoading = true;
        }

        // With no anchor message this is the first page. getItemMessage(String) never sets a flag
        // itself, so only this path guards against overlap, though its callbacks still clear the
        // flag.
        if (message == null) {
            getItemMessage(conversationId);
        } else {
            // Pages backwards from the anchor's local message id.
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, conversationId, message.getMessageId(), pageSize, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if (conversationId.equals(systemConversationId)) {
                        systemLoading = false;
                    } else if (conversationId.equals(wechatConversationId)) {
                        wechatLoading = false;
                    } else if (conversationId.equals(secretaryConversationId)) {
                        secretaryLoading = false;
                    }
                }

                @Override
                public void onSuccess(List<Message> messages) {
                    if (messages == null) {
                        messages = new ArrayList<>();
                    }
                    // Removing an entry shifts later ones down, so i steps back to check the
                    // element that moved into slot i. For example, removing index 3 of 5 moves the
                    // old index 4 to 3.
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
                    // A page holding only filtered-out messages counts as empty and also falls
                    // back to the server. The flag stays set until that call returns.
                    if (messages.size() <= 0) {
                        //加载远程消息
                        loadRemoteMessages(message, conversationId);
                    } else {
                        if (conversationId.equals(systemConversationId)) {
                            systemLoading = false;
                            if (view == null || messages == null) {
                                return;
                            }
                            Collections.reverse(messages);
                            view.getSystemList(messages);

                        } else if (conversationId.equals(wechatConversationId)) {
                            wechatLoading = false;
                            Collections.reverse(messages);
                            view.getWechatList(messages);
                        } else if (conversationId.equals(secretaryConversationId)) {
                            secretaryLoading = false;
                            Collections.reverse(messages);
                            view.getSecretaryList(messages);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获得未读消息
     */
    public void getUnReadMsgCount(final String conversationId) {
        // Empty ids are ignored and the view gets no call.
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.SYSTEM, conversationId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                LogUtils.i("获取系统消息未读数量", conversationId, systemConversationId, wechatConversationId, secretaryConversationId);
                // A null conversation or a failed lookup leaves the view's count unchanged.
                if (conversation == null) {
                    return;
                }
                if (view == null) {
                    return;
                }
                if (conversationId.equals(systemConversationId)) {
                    view.getUnReadSystemCount(conversation);
                } else if (conversationId.equals(wechatConversationId)) {
                    view.getUnReadWechatCount(conversation);
                } else if (conversationId.equals(secretaryConversationId)) {
                    view.getUnReadSecretaryCount(conversation);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    /**
     * 全部标为已读
     */
    public void setAllRead() {
        // Each conversation is cleared and recounted on its own, so one failing does not stop the
        // others.
        setMsgReadStatus(systemConversationId);
        setMsgReadStatus(wechatConversationId);
        setMsgReadStatus(secretaryConversationId);
    }

    /**
     * 设置已读
     */
    public void setMsgReadStatus(final String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, conversationId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The count is refreshed only after clearing succeeded; on error the view keeps
                // the old count.
                getUnReadMsgCount(conversationId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 获取消息
     */
    public void getItemMessage(String conversationId) {
        // -1 in place of a message id marks the first-page request, unlike the paging overload,
        // which passes the anchor's id.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, conversationId, -1, pageSize, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (conversationId.equals(systemConversationId)) {
                    systemLoading = false;
                } else if (conversationId.equals(wechatConversationId)) {
                    wechatLoading = false;
                } else if (conversationId.equals(secretaryConversationId)) {
                    secretaryLoading = false;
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
                    // Placeholder built only to carry this conversation id into
                    // loadRemoteMessages, which reads its sent time as the remote anchor.
                    Message message = Message.obtain(conversationId, Conversation.ConversationType.PRIVATE, null);
                    //加载远程消息
                    loadRemoteMessages(message, conversationId);
                } else {
                    if (conversationId.equals(systemConversationId)) {
                        systemLoading = false;
                        if (view == null || messages == null) {
                            return;
                        }
                        Collections.reverse(messages);
                        view.getSystemList(messages);

                    } else if (conversationId.equals(wechatConversationId)) {
                        wechatLoading = false;
                        if (view == null || messages == null) {
                            return;
                        }
                        Collections.reverse(messages);
                        view.getWechatList(messages);
                    } else if (conversationId.equals(secretaryConversationId)) {
                        secretaryLoading = false;
                        if (view == null || messages == null) {
                            return;
                        }
                        Collections.reverse(messages);
                        view.getSecretaryList(messages);
                    }
                }

            }
        });
    }
}
