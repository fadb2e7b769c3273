package com.pelsalio.moyuapp.manager;

public interface TimeCallback {
    /** The call's length, "mm:ss" or "h:mm:ss", on the main thread. */
    void getTime(String formattedTime);
}
