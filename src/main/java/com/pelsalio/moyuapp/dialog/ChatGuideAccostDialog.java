package com.pelsalio.moyuapp.dialog;

import android.content.Context;

/** A chat needs a greeting set first (3000003). */
public class ChatGuideAccostDialog extends SingleButtonDialog {

    public ChatGuideAccostDialog(Context context) {
        super(context, "设置招呼语");
        setShowHint("设置好招呼语后才能私聊哦~");
    }
}
