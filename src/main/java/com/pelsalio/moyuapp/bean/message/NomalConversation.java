package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

import io.rong.imlib.model.Conversation;

/** A row of the conversation list: the conversation and the peer's profile, once known. */
public class NomalConversation {
    private ConversationBean conversationBean;
    private Conversation conversation;

    public ConversationBean getConversationBean() {
        return conversationBean;
    }

    public void setConversationBean(ConversationBean conversationBean) {
        this.conversationBean = conversationBean;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /** The peer's IM account: the conversation's targetId, the key profiles are cached by. */
    public String getIm_account() {
        return conversation.getTargetId();
    }
}
