/*
 * Callbacks for the three notice conversations: one page callback and one unread-count callback
 * for each, in the same order.
 */
package com.pelsalio.moyuapp.ui.message.view;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface NotifyMsgView {
    void getSystemList(List<Message> messages);

    void getWechatList(List<Message> messages);

    void getSecretaryList(List<Message> messages);

    void getUnReadSystemCount(Conversation conversation);

    void getUnReadWechatCount(Conversation conversation);

    void getUnReadSecretaryCount(Conversation conversation);
}
