/*
 * Holds a user's full profile as parsed: int flags and counts, strings for identity and media
 * links, double coin prices, a voice intro, poster images, social entries and ChatLockBean
 * function entries. Every field is read-only except is_liked, which can be changed in place.
 */
package com.pelsalio.moyuapp.bean.home;

import com.pelsalio.moyuapp.bean.message.ChatLockBean;

import java.util.List;

/** A user's profile (USER_DETAIL). */
public class UserDetailsBean {
    /**
     * Some ints, such as is_liked and can_chat, act as flags rather than counts; any the reply
     * leaves out stay 0.
     */
    private int user_id, gender, age, level, is_liked, show_charm, real_avatar, online_status, can_chat, profile_complete;
    private String nick_name, city, user_profile_id, energy, video_link, im_account;
    /**
     * Prices are doubles, so a setting such as 2.5 coins keeps its fraction.
     */
    private double coin_setting, video_coin_setting, chat_coin_setting;
    private Voice voice;
    private List<String> big_poster;
    private List<SocialBean> social_profile;
    private List<ChatLockBean> functions;

    public int getUser_id() { return user_id; }
    public int getGender() { return gender; }
    public int getAge() { return age; }
    public int getLevel() { return level; }
    public int getIs_liked() { return is_liked; }
    /**
     * The only setter, so is_liked is the one field a caller can change after parsing.
     */
    public void setIs_liked(int is_liked) { this.is_liked = is_liked; }
    public int getShow_charm() { return show_charm; }
    public int getReal_avatar() { return real_avatar; }
    public int getOnline_status() { return online_status; }
    public int getCan_chat() { return can_chat; }
    public int getProfile_complete() { return profile_complete; }
    public String getNick_name() { return nick_name; }
    public String getCity() { return city; }
    public String getUser_profile_id() { return user_profile_id; }
    public String getEnergy() { return energy; }
    public String getVideo_link() { return video_link; }
    public String getIm_account() { return im_account; }
    public double getCoin_setting() { return coin_setting; }
    public double getVideo_coin_setting() { return video_coin_setting; }
    public double getChat_coin_setting() { return chat_coin_setting; }
    public Voice getVoice() { return voice; }
    public List<String> getBig_poster() { return big_poster; }
    public List<SocialBean> getSocial_profile() { return social_profile; }
    public List<ChatLockBean> getFunctions() { return functions; }

    /** The voice intro: its link and seconds. */
    public static class Voice {
        private String link;
        private int duration;

        public String getLink() { return link; }
        public int getDuration() { return duration; }
    }
}
