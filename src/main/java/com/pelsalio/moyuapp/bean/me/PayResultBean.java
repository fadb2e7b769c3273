/*
 * Payment status reply: a status code and its text, read back through getters.
 */
package com.pelsalio.moyuapp.bean.me;

public class PayResultBean {
    /** 1 paid. */
    private int status;
    private String status_desc;

    public int getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }
}
