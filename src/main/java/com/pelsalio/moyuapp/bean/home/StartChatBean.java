package com.pelsalio.moyuapp.bean.home;

import com.pelsalio.moyuapp.eventbean.ChatAutoBean;

import java.util.List;

/** START_CHAT: the peer's IM account and the messages to send first. */
public class StartChatBean {
    private String im_account;
    private List<ChatAutoBean> autoMsgs;

    public String getIm_account() { return im_account; }
    public List<ChatAutoBean> getAutoMsgs() { return autoMsgs; }
}
