/*
 * loginOut signs out of RongIM and the call service and removes the QQ and WeChat authorizations
 * through the top activity. It then empties the saved session, finishes every activity and opens
 * the login screen.
 */
package com.pelsalio.moyuapp.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

/** Ends the session (it expired): signs out of IM, calls and the sign-in services, then login. */
public class LoginOutUtils {
    private static final LoginOutUtils INSTANCE = new LoginOutUtils();

    public static LoginOutUtils getInstance() {
        return INSTANCE;
    }

    public void loginOut() {
        RongIMClient.getInstance().logout();
        AgoraProxy.getInstance().logout();
        UMShareAPI.get(MyApplication.getInstance()).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.QQ, null);
        UMShareAPI.get(MyApplication.getInstance()).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, null);
        // The session is emptied before LoginActivity starts, so that screen finds no saved token
        // or user.
        Shareds.getInstance().clear();
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }
}
