/*
 * Reads and writes the session in the "session" preferences file. Getters fall back to an empty
 * string or 0 when nothing is stored, and the user info is kept as Gson JSON. clear empties the
 * whole file and is used by sign-out.
 */
package com.pelsalio.moyuapp.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.login.LoginBean;

/** The session: who is signed in, their token and IM account, kept across starts. */
public class Shareds {
    private static final Shareds INSTANCE = new Shareds();

    private final SPUtils sp = SPUtils.getInstance("session");

    public static Shareds getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void setToken(String token) {
        sp.put("token", token);
    }

    public int getUserId() {
        return sp.getInt("user_id", 0);
    }

    public void setUserId(int userId) {
        sp.put("user_id", userId);
    }

    public String getImAccount() {
        return sp.getString("im_account", "");
    }

    public void setImAccount(String imAccount) {
        sp.put("im_account", imAccount);
    }

    public String getIm_Token() {
        return sp.getString("im_token", "");
    }

    public void setIm_Token(String imToken) {
        sp.put("im_token", imToken);
    }

    public void setShowInviteCode(int showInviteCode) {
        sp.put("show_invitecode", showInviteCode);
    }

    /** Null when nobody is signed in. */
    public LoginBean.UserInfoBean getMyInfo() {
        // Gson returns null for null JSON, which is how the no-user case comes out as null.
        return new Gson().fromJson(sp.getString("my_info", null), LoginBean.UserInfoBean.class);
    }

    public void setMyInfo(LoginBean.UserInfoBean myInfo) {
        // The whole object is stored as one JSON string, so a change to it takes effect only after
        // setMyInfo runs again.
        sp.put("my_info", new Gson().toJson(myInfo));
    }

    public void clear() {
        sp.clear();
    }
}
