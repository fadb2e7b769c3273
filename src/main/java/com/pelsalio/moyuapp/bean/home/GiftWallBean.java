/*
 * Read-only reply: the wall owner's nickname and avatar, the received gifts with their counts, and
 * a gift_num count.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** A user's gift wall (USER_GIFT_WALL). */
public class GiftWallBean {
    private List<UserDetailGiftBean> list;
    private String nick_name, avatar;
    private int gift_num;

    public List<UserDetailGiftBean> getList() { return list; }
    public String getNick_name() { return nick_name; }
    public String getAvatar() { return avatar; }
    public int getGift_num() { return gift_num; }
}
