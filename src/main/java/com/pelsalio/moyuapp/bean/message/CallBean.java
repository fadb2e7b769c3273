/*
 * Call setup data: the call's config, int flags for face support and permission, and the peer's
 * profile.
 */
package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.bean.JhConfigBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;

/** A call the server opened (START_VIDEO_CALL, START_SOUND_CALL). */
public class CallBean {
    public JhConfigBean jHConfig;
    private int support_face, permit;
    private ConversationBean user_info;

    public int getSupport_face() { return support_face; }
    public int getPermit() { return permit; }
    public ConversationBean getUser_info() { return user_info; }
}
