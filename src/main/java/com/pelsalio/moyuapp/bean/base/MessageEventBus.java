package com.pelsalio.moyuapp.bean.base;

/** An EventBus event: a tag and its message. */
public class MessageEventBus {
    private final String tag;
    private final String message;

    public MessageEventBus(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }
}
