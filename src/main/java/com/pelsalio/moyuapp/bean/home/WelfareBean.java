/*
 * Holds one description text that callers can only read, through getDesc_info.
 */
package com.pelsalio.moyuapp.bean.home;

public class WelfareBean {
    private String desc_info;

    public String getDesc_info() {
        return desc_info;
    }
}
