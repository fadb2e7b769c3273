package com.pelsalio.moyuapp.bean.home;

/** A banner page: type 1 a video, 0 an image. */
public class RotationBean {
    private int type;
    private String link;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
