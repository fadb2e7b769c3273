/*
 * Stand-in for the Agora capture module's camera manager (io.agora.capture), which drives the device
 * camera: a plain camera with no frames. It keeps its settings; starting capture reports the first
 * frame at the picture size, stopping it reports the camera closed.
 */
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {

    private final IPreprocessor preprocessor;
    private VideoCapture.VideoCaptureStateListener listener;
    private SurfaceView localPreview;
    private int width = 1280, height = 720, frameRate = 24, facing, mirror;
    private boolean capturing;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.preprocessor = preprocessor;
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLocalPreviewMirror(int mirror) {
        this.mirror = mirror;
    }

    public void setLocalPreview(SurfaceView view) {
        localPreview = view;
    }

    public void startCapture() {
        if (!capturing) {
            capturing = true;
            if (listener != null) {
                listener.onFirstCapturedFrame(width, height);
            }
        }
    }

    public void stopCapture() {
        if (capturing) {
            capturing = false;
            if (listener != null) {
                listener.onCameraClosed();
            }
        }
    }

    public void switchCamera() {
        facing = 1 - facing;
    }
}
