/*
 * Callback interface that hands an int current-time value to its implementer.
 */
package com.pelsalio.moyuapp.manager;

public interface TimeListener {
    void getTime(int currentTime);
}
