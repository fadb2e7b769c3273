/*
 * Value holder for a chat peer's IM account, user ID, nickname and avatar, read only through
 * getters.
 */
package com.pelsalio.moyuapp.bean.db;

/** A chat peer's profile, kept by its IM account. */
public class ConversationBean {
    private String im_account;
    private int user_id;
    private String nick_name;
    private String avatar;

    /**
     * Leaves every field at its default, null or 0; the four-argument constructor sets all of
     * them.
     */
    public ConversationBean() {
    }

    public ConversationBean(String im_account, int user_id, String nick_name, String avatar) {
        this.im_account = im_account;
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.avatar = avatar;
    }

    public String getIm_account() {
        return im_account;
    }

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
