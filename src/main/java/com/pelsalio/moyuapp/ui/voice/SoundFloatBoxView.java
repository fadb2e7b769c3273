/*
 * Holds the one voice-call float box, so every screen shows and hides the same box.
 */
package com.pelsalio.moyuapp.ui.voice;

import com.pelsalio.moyuapp.widget.FloatBoxView;

/** The voice call's float box. */
public class SoundFloatBoxView extends FloatBoxView {
    private static final SoundFloatBoxView INSTANCE = new SoundFloatBoxView();

    public static SoundFloatBoxView getInstance() {
        return INSTANCE;
    }
}
