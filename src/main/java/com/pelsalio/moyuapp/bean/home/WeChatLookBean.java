package com.pelsalio.moyuapp.bean.home;

/** A user's WeChat (WECHAT_LOOK), or what seeing it costs. */
public class WeChatLookBean {
    private String wechat_account, wechat_qrcode;
    private int cost_coin;

    public String getWechat_account() { return wechat_account; }
    public String getWechat_qrcode() { return wechat_qrcode; }
    public int getCost_coin() { return cost_coin; }
}
