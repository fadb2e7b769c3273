/*
 * Stand-in for ShanYan's one-key sign-in SDK (com.chuanglan.shanyan_sdk), a carrier sign-in service
 * that is not rebuilt here: it opens its auth page (view.ShanYanOneKeyActivity) showing what the
 * ShanYanUIConfig holds, reports the privacy checkbox to the ActionListener, and answers the one-key
 * button with a failure, as no carrier can be reached.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public ShanYanUIConfig config;
    public ActionListener actionListener;
    public OneKeyLoginListener oneKeyLoginListener;
    /** The open auth page, if any. */
    public Activity authPage;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** Opens the auth page (code 1000 to openListener); the one-key result goes to oneKeyListener. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener oneKeyListener) {
        oneKeyLoginListener = oneKeyListener;
        Utils.getApp().startActivity(new Intent(Utils.getApp(), ShanYanOneKeyActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        openListener.getOpenLoginAuthStatus(1000, "授权页拉起成功");
    }

    public void finishAuthActivity() {
        if (authPage != null) {
            authPage.finish();
        }
    }
}
