/*
 * Call-status reply holding a status code and a tip text, read through getters.
 */
package com.pelsalio.moyuapp.bean.base;

public class CallStateBean {
    /** 0 free, else busy. */
    private int call_status;
    private String tip;

    public int getCall_status() {
        return call_status;
    }

    public String getTip() {
        return tip;
    }
}
