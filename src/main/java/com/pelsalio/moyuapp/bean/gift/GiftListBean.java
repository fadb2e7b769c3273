/*
 * Read-only reply: a list of GiftBean entries, each with ID, name, image and coin price, plus a
 * total coin count.
 */
package com.pelsalio.moyuapp.bean.gift;

import java.util.List;

/** The gifts to give (GIFT_LIST) and the sender's coins. */
public class GiftListBean {
    private List<GiftBean> list;
    private int total_coin;

    public List<GiftBean> getList() {
        return list;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    /**
     * One gift on offer; with no setters, its values stay as parsed.
     */
    public static class GiftBean {
        private int gift_id;
        private String gift_name;
        private String gift_image;
        private int gift_coin;

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_image() {
            return gift_image;
        }

        public int getGift_coin() {
            return gift_coin;
        }
    }
}
