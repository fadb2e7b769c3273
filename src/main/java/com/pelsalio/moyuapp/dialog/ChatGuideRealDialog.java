/*
 * Real-name check prompt. OK dismisses through HintDialog and then opens IdentityCardActivity.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;

/** A chat needs the real-name check (400005): leads to it. */
public class ChatGuideRealDialog extends HintDialog {

    public ChatGuideRealDialog(Context context) {
        super(context, "实名认证");
        setShowHint("完成实名认证后才能私聊哦~");
        setOkText("去认证");
        // ActivityUtils picks its own starting context, so the dialog's context is not used here.
        setOnSureListener(() -> ActivityUtils.startActivity(IdentityCardActivity.class));
    }
}
