/*
 * Single callback to signal that something has finished.
 */
package com.pelsalio.moyuapp.listener;

public interface FinishListener {
    void onFinish();
}
