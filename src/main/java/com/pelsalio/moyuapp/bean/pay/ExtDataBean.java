package com.pelsalio.moyuapp.bean.pay;

/** WeChat pay's extData: where the payment was started. */
public class ExtDataBean {
    private String payType;

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
