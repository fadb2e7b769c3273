/*
 * Tells the caller whether a call target is busy.
 */
package com.pelsalio.moyuapp.listener;

public interface CallStateCallback {
    void onState(boolean isBusy);
}
