/*
 * Callbacks through which a view receives the conversations to show and the connection state codes
 * listed on getRongYunState.
 */
package com.pelsalio.moyuapp.mvp.message.view;

import com.pelsalio.moyuapp.bean.message.NomalConversation;

import java.util.List;

public interface ConversationView {
    void refreshData(List<NomalConversation> conversations);

    /** 1 connected, 0 no network, 3 disconnected. */
    void getRongYunState(int state);
}
