package com.pelsalio.moyuapp.bean.base;

/** An EventBus message: a tag and what goes with it. */
public class MessageEventBus {
    private final String tag;
    private final Object message;

    public MessageEventBus(String tag, Object message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() { return tag; }
    public Object getMessage() { return message; }
}
