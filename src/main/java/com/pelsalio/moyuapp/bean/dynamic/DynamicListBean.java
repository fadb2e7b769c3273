/*
 * Read-only page of moments, each ListBean holding the moment, its author, its image links and a
 * liked flag.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

/** A page of a user's moments. */
public class DynamicListBean {
    /**
     * Not initialised here, so it stays null unless the reply fills it; callers check before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One moment and its author; is_liked = 1 when the viewer follows the author. */
    public static class ListBean {
        private int moment_id;
        private int user_id;
        private String nick_name;
        private String avatar;
        private String content;
        /**
         * Image links of the moment; like the other fields it can be null if absent.
         */
        private List<String> images;
        private int is_liked;

        public int getMoment_id() {
            return moment_id;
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

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public int getIs_liked() {
            return is_liked;
        }

        /**
         * The only setter, so the liked flag is the one value that can change after parsing, for
         * example set to 1 after a follow.
         */
        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }
    }
}
