/*
 * Plain holder of boolean flags for app events. Every flag starts false.
 */
package com.pelsalio.moyuapp.eventbean;

/** An app event told through MessageEvent; its flags say what happened. */
public class EventBean {
    /**
     * The only field with a setter in this class.
     */
    private boolean pay_success;
    private boolean handUpdate;
    private boolean outLineMessage;
    private boolean one_key_hi_finish;
    /**
     * The other four flags have getters only, so here they always read their default false.
     */
    private boolean call_over_notif;

    public boolean isPay_success() {
        return pay_success;
    }

    public void setPay_success(boolean pay_success) {
        this.pay_success = pay_success;
    }

    public boolean isHandUpdate() {
        return handUpdate;
    }

    public boolean isOutLineMessage() {
        return outLineMessage;
    }

    public boolean isOne_key_hi_finish() {
        return one_key_hi_finish;
    }

    public boolean isCall_over_notif() {
        return call_over_notif;
    }
}
