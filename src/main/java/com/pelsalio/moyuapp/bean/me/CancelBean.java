/*
 * Reply carrying a single result code, readable through its getter only.
 */
package com.pelsalio.moyuapp.bean.me;

public class CancelBean {
    /** 1 done. */
    private int result;

    public int getResult() {
        return result;
    }
}
