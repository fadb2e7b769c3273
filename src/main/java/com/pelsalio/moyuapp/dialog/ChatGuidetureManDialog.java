package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;

/** A chat needs the selfie check (400011): leads to it. */
public class ChatGuidetureManDialog extends HintDialog {

    public ChatGuidetureManDialog(Context context) {
        super(context, "真人认证");
        setShowHint("完成真人认证后才能私聊哦~");
        setOkText("去认证");
        setOnSureListener(() -> IdentityHeadActivity.toActivity(context));
    }
}
