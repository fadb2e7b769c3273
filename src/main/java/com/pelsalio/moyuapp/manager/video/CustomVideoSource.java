package com.pelsalio.moyuapp.manager.video;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;

/** The call's video from the app's own camera capture (with beauty) instead of the engine's camera. */
public class CustomVideoSource implements IVideoSource {
    private IVideoFrameConsumer consumer;
    private boolean started;

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
        return true;
    }

    @Override
    public boolean onStart() {
        started = true;
        return true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onDispose() {
        consumer = null;
    }

    /** Texture frames. */
    @Override
    public int getBufferType() {
        return 1;
    }

    /** Camera capture. */
    @Override
    public int getCaptureType() {
        return 1;
    }

    /** No content hint. */
    @Override
    public int getContentHint() {
        return 0;
    }
}
