package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

import com.pelsalio.moyuapp.bean.home.WeChatLookBean;

/** Why a WeChat can't be seen (400014): the server's text. */
public class WeChatNoteDialog extends SingleButtonDialog {

    public WeChatNoteDialog(Activity activity, WeChatLookBean bean, String msg) {
        super(activity, "温馨提示");
        setShowHint(msg);
    }
}
