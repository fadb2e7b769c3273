/*
 * Wraps the list of peer profiles returned for a set of IM accounts.
 */
package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

import java.util.List;

/** Profiles of IM accounts (IM_USERS_INFO). */
public class ChatUserListBean {
    private List<ConversationBean> list;

    public List<ConversationBean> getList() {
        return list;
    }
}
