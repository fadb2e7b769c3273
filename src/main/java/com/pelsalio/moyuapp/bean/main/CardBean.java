/*
 * Card list from a reply: each entry holds a user's id, avatar, nickname and two int flags.
 */
package com.pelsalio.moyuapp.bean.main;

import java.util.List;

/** The swipe cards. */
public class CardBean {
    public List<ListDTO> list;

    public static class ListDTO {
        public String user_id;
        public String avatar;
        public String nick_name;
        public int new_flag;
        public int real_avatar;
    }
}
