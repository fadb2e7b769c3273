/*
 * Holds one home-list user: identity, online and real-avatar flags, tags, an intro, a chat_type
 * that chooses messaging or accosting, and an optional voice intro whose playing flag is local UI
 * state.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** A row of the home list. */
public class ItemUserInfoBean {
    private int user_id;
    private String nick_name;
    private String avatar;
    private String im_account;
    private int real_avatar;
    private int online_status;
    private List<String> tags;
    private String self_intro;
    /** 1: the viewer can message the user; else accost first. */
    private int chat_type;
    /**
     * Public unlike the other fields, yet also read through getVoice; null unless the reply fills
     * it.
     */
    public VoiceBean voice;

    public static class VoiceBean {
        public int duration;
        public String link;
        /**
         * Java serialisation and Gson both skip transient fields, so the flag starts false on each
         * parsed item and tracks playback only in memory.
         */
        private transient boolean playing;

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public String getLink() {
            return link;
        }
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

    public String getIm_account() {
        return im_account;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    public int getOnline_status() {
        return online_status;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Tags and chat_type have setters so a row can change in place; setting chat_type to 1
     * switches the row to direct messaging.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public VoiceBean getVoice() {
        return voice;
    }
}
