package com.pelsalio.moyuapp.bean;

/** The video content check: on or off, and seconds between checks. */
public class JhConfigBean {
    public boolean enable;
    public int frequency;
}
