/*
 * One FastFloatBoxView is created eagerly in a static field, so every getInstance call returns
 * that same box.
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import com.pelsalio.moyuapp.widget.FloatBoxView;

/** The fast match's float box. */
public class FastFloatBoxView extends FloatBoxView {
    private static final FastFloatBoxView INSTANCE = new FastFloatBoxView();

    public static FastFloatBoxView getInstance() {
        return INSTANCE;
    }
}
