/*
 * Stand-in for UMeng's share and sign-in SDK (WeChat and QQ sign-in), a sign-in service that is not
 * rebuilt here: it keeps which platforms the app was authorised on and forgets them on deleteOauth.
 * The user's openid on a platform comes from the setting moyu.openid (a system property); without it,
 * the openids that apiserver/users.json binds to user 1001 (WeChat) and user 1002 (QQ).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        authorized.add(platform);
        String openid = System.getProperty("moyu.openid", platform == SHARE_MEDIA.QQ ? "moyu-openid-1002" : "moyu-openid-1001");
        listener.onComplete(platform, 2, Map.of("openid", openid));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onComplete(platform, 1, null);
        }
    }
}
