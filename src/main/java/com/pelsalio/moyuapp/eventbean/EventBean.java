package com.pelsalio.moyuapp.eventbean;

/** An app event told to MessageEvent's observers. */
public class EventBean {
    private boolean pay_success;

    public boolean isPay_success() {
        return pay_success;
    }

    public void setPay_success(boolean pay_success) {
        this.pay_success = pay_success;
    }
}
