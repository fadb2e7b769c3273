package com.pelsalio.moyuapp.bean.home;

/** A gift a user received, and how many. */
public class UserDetailGiftBean {
    private String gift_name, gift_image;
    private int gift_num;

    public String getGift_name() { return gift_name; }
    public String getGift_image() { return gift_image; }
    public int getGift_num() { return gift_num; }
}
