package com.pelsalio.moyuapp.bean.message;

/** A male user who came online ("male online" IM message). */
public class MaleOnline {
    private int user_id;
    private String nick_name;
    private String avatar;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
