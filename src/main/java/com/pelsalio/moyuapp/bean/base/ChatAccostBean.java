/*
 * Read-only holder of an accost gift's image link, name and coin price, filled from the reply's
 * snake_case fields.
 */
package com.pelsalio.moyuapp.bean.base;

/** An accost's gift (CHAT_ACCOST, ACCOST_GIFT). */
public class ChatAccostBean {
    private String gift_show_image, gift_name;
    private int gift_coin;

    public String getGift_show_image() { return gift_show_image; }
    public String getGift_name() { return gift_name; }
    public int getGift_coin() { return gift_coin; }
}
