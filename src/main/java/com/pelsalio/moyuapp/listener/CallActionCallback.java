/*
 * Reports whether a call action succeeded or failed.
 */
package com.pelsalio.moyuapp.listener;

public interface CallActionCallback {
    void onSuccess();

    void onError();
}
