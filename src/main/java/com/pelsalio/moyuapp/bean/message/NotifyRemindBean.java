package com.pelsalio.moyuapp.bean.message;

/** When a reminder last showed: it may show again a day later. */
public class NotifyRemindBean {
    private long time;

    public NotifyRemindBean(long time) {
        this.time = time;
    }

    public boolean isCanShow() {
        return System.currentTimeMillis() - time >= 24 * 60 * 60 * 1000L;
    }
}
