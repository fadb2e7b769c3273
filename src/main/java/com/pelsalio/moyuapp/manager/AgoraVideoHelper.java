/*
 * Process-wide singleton that builds and holds the local and remote video views for an Agora RTC
 * call. setAgoraLocal lets the engine capture the camera and apply its own beauty filter.
 * setFaceLocal instead takes the camera manager from MyApplication, attaches the FaceUnity
 * BeautyPreprocessor, registers the capture as the engine's video source through AgoraProxy and
 * starts it. The stopped flag is shared by the capture listener, onFacePause, onFaceResume and
 * setStop. The remoteUid stored by setRemoteVideo is what initRemoteVideo binds later.
 */
package com.pelsalio.moyuapp.manager;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ScreenUtils;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.manager.beauty.BeautyPreprocessor;
import com.pelsalio.moyuapp.utils.ToastUtil;

import com.blankj.utilcode.util.LogUtils;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraVideoHelper {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AgoraVideoHelper instance;
    private static String TAG = " AgoraVideoHelper -->> ";
    private SurfaceView remoteView;
    private SurfaceView localView;
    private FaceUnityDataFactory faceUnityDataFactory;
    /**
     * Starts true. It becomes false on the first captured frame or in onFaceResume, and true again
     * in onFacePause, on a capture error or through setStop(true).
     */
    private boolean stopped = true;
    private CameraVideoManager cameraVideoManager;
    private BeautyPreprocessor beautyPreprocessor;
    /**
     * Fallback picture size, used when the screen size reads as zero or reading it throws.
     */
    private static final int DEFAULT_PICTURE_WIDTH = 1080;
    private static final int DEFAULT_PICTURE_HEIGHT = 2340;
    private static final int DEFAULT_FRAME_RATE = 24;
    /**
     * Stays 0 until setRemoteVideo stores a uid.
     */
    private int remoteUid;
    /**
     * Records the last enable value passed to setBeautyOptions with a non-null engine.
     */
    private boolean openBeauty;


    public SurfaceView getRemoteView() {
        return remoteView;
    }

    public void setRemoteView(SurfaceView remoteView){
        this.remoteView = remoteView ;
    }

    public SurfaceView getLocalView() {
        return localView;
    }

    public void setLocalView(SurfaceView localView){
        this.localView = localView ;
    }


    public static AgoraVideoHelper getInstance(){
        if (instance == null ){
            synchronized (AgoraVideoHelper.class){
                if (instance == null){
                    instance = new AgoraVideoHelper();
                }
            }
        }
        return instance;
    }
    /**
     * Used by both capture paths; it returns without changes when AgoraProxy has no engine yet.
     */
    private void setupVideoConfig() {
        RtcEngine engine = AgoraProxy.getInstance().getRtcEngine();
        if (engine == null) return;
        LogUtils.d("  setupVideoConfig -->> ");
        engine.enableVideo();
        engine.enableAudio();
        // Encodes at 640x360 and 24 fps, with the orientation fixed to portrait.
        VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        engine.setVideoEncoderConfiguration(videoEncoderConfiguration);
    }

    //这个是用SDK采集方式
    public void setAgoraLocal(){
        RtcEngine engine = AgoraProxy.getInstance().getRtcEngine();
        if (engine ==null){
            LogUtils.d(" mRtcEngine = null ");
            return;
        }
        engine.enableVideo();
        engine.enableAudio();
        setupVideoConfig();
        setBeautyOptions(engine,true); // SDK 采集的时候开启美颜，是agora 的美颜
        // 创建一个SurfaceView用于本地视频,使用Agora内置渲染器
        localView = RtcEngine.CreateRendererView(MyApplication.getInstance().getBaseContext());
        // Media overlay lets this local view draw above the remote view, which sets the flag to
        // false.
        localView.setZOrderMediaOverlay(true);

        int status = engine.setupLocalVideo(new VideoCanvas(
                localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // The status is only logged; a failed setup is not reported to the caller.
        LogUtils.d(TAG, "  setupLocalVideo  sdk采集方式 设置本地视图 -->>  status = "+status);

    }



    /**
     * Makes a plain SurfaceView that is attached only when setFaceLocal has already set
     * cameraVideoManager; otherwise it stays unattached.
     */
    public void initLocalVideo(){
        LogUtils.d("  initLocalVideo -->> ");
        localView = new SurfaceView(MyApplication.getInstance());
        if(cameraVideoManager != null) {
            cameraVideoManager.setLocalPreview(localView);
        }

    }

    /**
     * Binds a new renderer to remoteUid, which is 0 unless setRemoteVideo stored a uid first.
     */
    public void initRemoteVideo(){
        LogUtils.d("  initRemoteVideo -->> uid ="+remoteUid);
        RtcEngine engine = AgoraProxy.getInstance().getRtcEngine();
        if (engine ==null ){
            LogUtils.d("  mRtcEngine -->> null");
            return;
        }
        remoteView = RtcEngine.CreateRendererView(MyApplication.getInstance());
        remoteView.setZOrderMediaOverlay(false);
        int status = engine.setupRemoteVideo(new VideoCanvas(remoteView,VideoCanvas.RENDER_MODE_HIDDEN,remoteUid));
        LogUtils.d("  setRemoteVideo  设置对方视图 -->>  status = "+status+"  uid = "+remoteUid);
    }

    public void setRemoteVideo(int uid){
        LogUtils.d("  setRemoteVideo -->> uid ="+uid);
        // Stored before the engine check, so initRemoteVideo can bind the same uid later even if
        // the engine is not ready now.
        this.remoteUid = uid ;
        RtcEngine engine = AgoraProxy.getInstance().getRtcEngine();
        if (engine ==null ){
            LogUtils.d("  mRtcEngine -->> null");
            return;
        }
        // Reuses an existing remote view, whereas initRemoteVideo always creates a new one.
        if(remoteView == null) {
            remoteView = RtcEngine.CreateRendererView(MyApplication.getInstance());
        }
        remoteView.setZOrderMediaOverlay(false);
        int status = engine.setupRemoteVideo(new VideoCanvas(remoteView,VideoCanvas.RENDER_MODE_HIDDEN,uid));
        // Tags the view with the uid, so holders of the view can tell whose video it shows.
        remoteView.setTag(uid);
        LogUtils.d("  setRemoteVideo  设置对方视图 -->>  status = "+status+"  uid = "+uid);
    }



    public void setFaceLocal(){
        setupVideoConfig();
        cameraVideoManager = MyApplication.getInstance().videoManager();

        // If the application has no camera manager yet, initFU is called once and the lookup
        // retried; a second null shows a toast and aborts.
        if(cameraVideoManager == null) {
            MyApplication.getInstance().initFU();
            cameraVideoManager = MyApplication.getInstance().videoManager();
        }

        if(cameraVideoManager == null) {
            ToastUtil.showToast("美颜启动失败~");
            return;
        }

        if (cameraVideoManager !=null){
            cameraVideoManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
                @Override
                public void onFirstCapturedFrame(int width, int height) {
                    LogUtils.d(TAG, "intFaceConfig -->> ", "onFirstCapturedFrame: " + width + "x" + height);
                    stopped = false;
                }

                @Override
                public void onCameraCaptureError(int error, String msg) {
                    LogUtils.d(TAG, "intFaceConfig -->> ", "onCameraCaptureError: error:" + error + " " + msg);
                    if (cameraVideoManager != null) {
                        cameraVideoManager.stopCapture();
                        stopped = true;
                    }
                }

                @Override
                public void onCameraClosed() {
                    LogUtils.d(" onCameraClosed -->> ");
                }
            });
            // The manager's preprocessor must be a BeautyPreprocessor, or this cast throws.
            beautyPreprocessor = (BeautyPreprocessor) cameraVideoManager.getPreprocessor();
            faceUnityDataFactory = new FaceUnityDataFactory(0);
            try {
                // Height goes first, matching the fallback order. For example, a 1080x2340 screen
                // gives setPictureSize(2340, 1080), the same as the defaults.
                if (ScreenUtils.getScreenHeight() !=0 && ScreenUtils.getScreenWidth() != 0) {
                    cameraVideoManager.setPictureSize(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());
                } else {
                    cameraVideoManager.setPictureSize(DEFAULT_PICTURE_HEIGHT, DEFAULT_PICTURE_WIDTH);
                }
            } catch (Exception e) {
                e.printStackTrace();
                cameraVideoManager.setPictureSize(DEFAULT_PICTURE_HEIGHT, DEFAULT_PICTURE_WIDTH);
            }

            cameraVideoManager.setFrameRate(DEFAULT_FRAME_RATE);
            cameraVideoManager.setFacing(0);


            cameraVideoManager.setLocalPreviewMirror(0);
            localView = new SurfaceView(MyApplication.getInstance());
            cameraVideoManager.setLocalPreview(localView);
            // The video source is registered before onFaceResume starts the capture.
            AgoraProxy.getInstance().setVideoSource();


            onFaceResume();
        }
    }

    //切换本地视频源
    public void switchCamera(){
        // Picks the path by AgoraProxy.isSupportFace: the external camera manager when true, the
        // engine's own camera otherwise. skipFrame runs before the switch.
        if(AgoraProxy.getInstance().isSupportFace()) {
            if (beautyPreprocessor != null) {
                beautyPreprocessor.skipFrame();
            }
            if (cameraVideoManager != null) {
                cameraVideoManager.switchCamera();
            }
        } else {
            RtcEngine engine = AgoraProxy.getInstance().getRtcEngine();
            if (engine == null) return;
            engine.switchCamera();
        }

    }

    /**
     * 控制美颜
     */
    public void setBeautyOptions(RtcEngine rtcEngine, boolean bEnable) {
        // With a null engine nothing happens and openBeauty keeps its old value.
        if (rtcEngine != null) {
            openBeauty = bEnable;
            rtcEngine.setBeautyEffectOptions(bEnable,
                    new BeautyOptions(
                            1,
                            0.5f,
                            0.5f,
                            0.5f,
                            0.5f)
            );
        }
    }
    /**
     * Detaches a view from its current parent so it can be added to another layout, since Android
     * throws IllegalStateException when adding a view that already has a parent. The parent is
     * cast to ViewGroup.
     */
    public void removeViewParent(View view){
        if (view !=null){
            ViewParent parent = view.getParent();
            if (parent !=null){
                LogUtils.d(" has parent ");
                ((ViewGroup)parent).removeView(view);
            }
        }
    }




    public void onFacePause(){
        LogUtils.d(TAG, " onFacePause ");
        // Releases the renderer and stops capture only while capture runs; stopped ends true
        // either way, so a repeated call does nothing more.
        if (!stopped) {
            if(beautyPreprocessor!=null){
                beautyPreprocessor.releaseFURender();
            }
            if (cameraVideoManager != null) {
                cameraVideoManager.stopCapture();
            }
        }

        stopped = true;
    }
    /**
     * Each step is skipped when its object is null, but stopped is still set to false even with no
     * camera manager.
     */
    public void onFaceResume(){
        LogUtils.d(TAG, "  onFaceResume -->> ");
        if (faceUnityDataFactory != null) {
            faceUnityDataFactory.bindCurrentRenderer();
        } else {
            LogUtils.d("  mFaceUnityDataFactory null ");
        }
        if (beautyPreprocessor != null) {
            beautyPreprocessor.setRenderEnable(true);
        }
        if (cameraVideoManager != null) {
            LogUtils.d(" startCapture -->>  ");
            cameraVideoManager.startCapture();
        }
        stopped = false;

    }

    public FaceUnityDataFactory getFaceUnityDataFactory() {
        return faceUnityDataFactory;
    }

    public void setFaceUnityDataFactory(FaceUnityDataFactory faceUnityDataFactory) {
        this.faceUnityDataFactory = faceUnityDataFactory;
    }

    public boolean isStop(){
        LogUtils.d(TAG, " isStop = "+stopped);
        return stopped;
    }

    public void setStop(boolean stop){
        stopped = stop;
    }

    public boolean isOpenBeauty() {
        return openBeauty;
    }

    public void setOpenBeauty(boolean openBeauty) {
        this.openBeauty = openBeauty;
    }
}
