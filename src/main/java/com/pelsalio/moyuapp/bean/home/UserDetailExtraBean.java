/*
 * Read-only reply for a profile's extra part: display flags, an intro text, nested gift, love-tag
 * and verification lists, and two pop-up prompts. Each DTO wrapper holds a single list, so every
 * list in the reply sits under a list key.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** The extra part of a profile (USER_DETAIL_EXTRA). */
public class UserDetailExtraBean {
    /**
     * The only public field, read directly rather than through a getter.
     */
    public int fix_wechat_account;
    /**
     * Int flags from the reply; each is 0 when the reply leaves it out.
     */
    private int show_wechat, show_dashan, free_call_coupon;
    private String text_intro;
    private GiftInfoDTO gift_info;
    private TagInfoDTO love_tag_info;
    private VerfyInfoDTO verfy_info;
    private PopBean pop_recharge;
    private ProfileBean pop_fixprofile;

    public int getShow_wechat() { return show_wechat; }
    public int getShow_dashan() { return show_dashan; }
    public int getFree_call_coupon() { return free_call_coupon; }
    public String getText_intro() { return text_intro; }
    public GiftInfoDTO getGift_info() { return gift_info; }
    public TagInfoDTO getLove_tag_info() { return love_tag_info; }
    public VerfyInfoDTO getVerfy_info() { return verfy_info; }
    public PopBean getPop_recharge() { return pop_recharge; }
    public ProfileBean getPop_fixprofile() { return pop_fixprofile; }

    public static class GiftInfoDTO {
        private List<UserDetailGiftBean> list;

        public List<UserDetailGiftBean> getList() { return list; }
        /**
         * The gift list alone has a setter, so callers can swap in another list after parsing.
         */
        public void setList(List<UserDetailGiftBean> list) { this.list = list; }
    }

    public static class TagInfoDTO {
        private List<String> list;

        public List<String> getList() { return list; }
    }

    public static class VerfyInfoDTO {
        private List<UserDetailVerfBean> list;

        public List<UserDetailVerfBean> getList() { return list; }
    }

    /** The recharge offer. */
    public static class PopBean {
        /**
         * An int for whether to show the offer, plus the offer's text.
         */
        private int show;
        private String text;

        public int getShow() { return show; }
        public String getText() { return text; }
    }

    /** The prompt to complete one's own profile. */
    public static class ProfileBean {
        private String text;

        public String getText() { return text; }
    }
}
