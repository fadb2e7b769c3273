/*
 * Sign-in reply: the session token, a fix_profile flag, a public show_invitecode flag read
 * directly, the IM account with its token, and the signed-in user's ID, nickname, avatar, gender
 * and real-name state. Every other value is read through a getter.
 */
package com.pelsalio.moyuapp.bean.login;

public class LoginBean {
    public int show_invitecode;
    private String token;
    private int fix_profile;
    private ImInfoBean im_info;
    private UserInfoBean user_info;

    public String getToken() {
        return token;
    }

    public int getFix_profile() {
        return fix_profile;
    }

    public ImInfoBean getIm_info() {
        return im_info;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class ImInfoBean {
        private String im_account;
        private String im_token;

        public String getIm_account() {
            return im_account;
        }

        public String getIm_token() {
            return im_token;
        }
    }

    /** The signed-in user. */
    public static class UserInfoBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        /** 1 male, 0 female. */
        private int gender;
        /** 1 while the user has not passed the real-name check. */
        private int is_normal;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        /**
         * Turns the int into a boolean: true only when is_normal is exactly 1, so 0 or any other
         * value gives false.
         */
        public boolean IsNormal() {
            return is_normal == 1;
        }
    }
}
