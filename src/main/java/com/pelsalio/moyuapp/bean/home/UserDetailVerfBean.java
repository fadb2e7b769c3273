package com.pelsalio.moyuapp.bean.home;

/** One verification of a profile: its type, whether it shows, its text, and whether it passed. */
public class UserDetailVerfBean {
    private String type, text;
    private int show, verfied;

    public String getType() { return type; }
    public int isShow() { return show; }
    public String getText() { return text; }
    public int getVerfied() { return verfied; }
}
