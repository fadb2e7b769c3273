/*
 * One FllowHeartBoxView is created eagerly in a static field, so every getInstance call returns
 * that same box.
 */
package com.pelsalio.moyuapp.ui.fllowCall;

import com.pelsalio.moyuapp.widget.FloatBoxView;

/** The heart call's float box. */
public class FllowHeartBoxView extends FloatBoxView {
    private static final FllowHeartBoxView INSTANCE = new FllowHeartBoxView();

    public static FllowHeartBoxView getInstance() {
        return INSTANCE;
    }
}
