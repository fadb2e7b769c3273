package com.pelsalio.moyuapp.bean.message;

/** How many users follow the current user. */
public class FllowHeartBean {
    public int heart_num;
}
