package com.pelsalio.moyuapp.bean.pay;

/** A pay channel: "wechat" or "alipay", its name, and 1 when chosen. */
public class PayTypeBean {
    private String channel;
    private String name;
    private int selected;

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
