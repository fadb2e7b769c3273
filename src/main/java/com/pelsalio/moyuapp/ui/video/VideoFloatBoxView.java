/*
 * Holds the one video-call float box, so every screen shows and hides the same box.
 */
package com.pelsalio.moyuapp.ui.video;

import com.pelsalio.moyuapp.widget.FloatBoxView;

/** The video call's float box. */
public class VideoFloatBoxView extends FloatBoxView {
    private static final VideoFloatBoxView INSTANCE = new VideoFloatBoxView();

    public static VideoFloatBoxView getInstance() {
        return INSTANCE;
    }
}
