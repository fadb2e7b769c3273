/* Stand-in for Agora RTC's custom video source: the engine initialises it on setVideoSource, starts it on join, stops it on leave. */
package io.agora.rtc.mediaio;

public interface IVideoSource {

    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getCaptureType();

    int getContentHint();
}
