package com.pelsalio.moyuapp.manager.beauty;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/** Runs the FaceUnity beauty on each captured frame before it is sent. */
public class BeautyPreprocessor implements IPreprocessor {
    private boolean renderEnable;
    private int skipFrames;

    /** After a camera switch, the next frames are sent without beauty. */
    public void skipFrame() {
        skipFrames = 5;
    }

    public void releaseFURender() {
        renderEnable = false;
    }

    public void setRenderEnable(boolean enable) {
        renderEnable = enable;
    }
}
