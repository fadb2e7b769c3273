/* Stand-in for Agora RTC's frame consumer given to a video source (type only: the stand-in engine takes no frames). */
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
}
