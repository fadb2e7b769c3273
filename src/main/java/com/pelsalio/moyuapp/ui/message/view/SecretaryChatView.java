/*
 * Callbacks into a chat screen: a page of messages, then single received messages.
 */
package com.pelsalio.moyuapp.ui.message.view;

import io.rong.imlib.model.Message;

import java.util.List;

public interface SecretaryChatView {
    void showMessage(List<Message> messages);

    void showReceive(Message message);
}
