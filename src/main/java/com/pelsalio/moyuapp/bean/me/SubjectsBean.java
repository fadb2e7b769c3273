/*
 * Recharge page data from a reply: the amounts on offer, a tip text and the pay channels to choose
 * from.
 */
package com.pelsalio.moyuapp.bean.me;

import com.pelsalio.moyuapp.bean.pay.PayTypeBean;

import java.util.List;

/** The recharge amounts, a hint and the pay channels. */
public class SubjectsBean {
    private List<ListBean> list;
    private String tip;
    private List<PayTypeBean> pay_channel;

    public List<ListBean> getList() {
        return list;
    }

    public String getTip() {
        return tip;
    }

    public List<PayTypeBean> getPay_channel() {
        return pay_channel;
    }

    public static class ListBean {
        private int subject_id;
        private int coin;
        /**
         * The price stays a String, so it is shown exactly as sent with no number formatting.
         */
        private String rmb;
        private int isSelect;

        public int getSubject_id() {
            return subject_id;
        }

        public int getCoin() {
            return coin;
        }

        public String getRmb() {
            return rmb;
        }

        public int getIsSelect() {
            return isSelect;
        }

        /**
         * The only setter in this file, so a page can mark which amount is chosen; every other
         * field is read-only.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
