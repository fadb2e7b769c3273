/*
 * End-of-call reply carrying how many minutes the call lasted.
 */
package com.pelsalio.moyuapp.bean.call;

public class EndCallBean {
    private int call_minutes;

    public int getCall_minutes() {
        return call_minutes;
    }
}
