/* Stand-in for Agora RTC's video encoder settings. */
package io.agora.rtc.video;

public class VideoEncoderConfiguration {

    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

    public VideoDimensions dimensions;
    public FRAME_RATE frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * One rate here, where Agora's FRAME_RATE offers several.
     */
    public enum FRAME_RATE { FRAME_RATE_FPS_24 }

    /**
     * One mode here; Agora's ORIENTATION_MODE has more.
     */
    public enum ORIENTATION_MODE { ORIENTATION_MODE_FIXED_PORTRAIT }
}
