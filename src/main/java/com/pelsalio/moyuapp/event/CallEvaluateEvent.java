package com.pelsalio.moyuapp.event;

/** A call of more than a minute ended: time to rate it. */
public class CallEvaluateEvent {
    private final int callMinutes;

    public CallEvaluateEvent(int callMinutes) {
        this.callMinutes = callMinutes;
    }

    public int getCallMinutes() {
        return callMinutes;
    }
}
