/*
 * Callbacks a chat presenter makes into its screen: message pages, an unread count, and each
 * received message.
 */
package com.pelsalio.moyuapp.ui.message.view;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface ChatView2 {
    void showMessage(List<Message> messages);

    void getUnReadMsg(Conversation conversation);

    void showReceive(Message message);
}
