package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.pelsalio.moyuapp.bean.message.ChatLockBean;

/** A call (kind 1 video, 0 voice) the user has locked, and how to unlock it. */
public class HeartNoteDialog extends SingleButtonDialog {

    public HeartNoteDialog(Context context, int kind, ChatLockBean bean) {
        super(context, kind == 1 ? "视频通话已锁定" : "语音通话已锁定");
        setShowHint(bean.getTip());
    }
}
