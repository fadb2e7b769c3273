package com.pelsalio.moyuapp.bean.message;

/** A function of a profile ("video_call", "voice_call") and whether it is locked, with why. */
public class ChatLockBean {
    private String type, tip;
    private int locked;

    public String getType() { return type; }
    public String getTip() { return tip; }
    public int getLocked() { return locked; }
}
