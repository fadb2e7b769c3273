package com.pelsalio.moyuapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.manager.beauty.BeautyPreprocessor;

import io.agora.capture.video.camera.CameraVideoManager;
import io.rong.imlib.RongIMClient;

public class MyApplication extends Application {

    private static MyApplication instance;
    private CameraVideoManager videoManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // EmojiEditText (the chat input) needs a provider installed before it is inflated.
        EmojiManager.install(new GoogleEmojiProvider());
        AgoraProxy.getInstance().initAgoraProxy();
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            MessageEvent.getInstance().onNewMessage(message);
            return false;
        });
        RongIMClient.setConnectionStatusListener(status -> MessageEvent.getInstance().onNewMessage(status));
    }

    /** The camera with the beauty preprocessor, once initFU has made it. */
    public CameraVideoManager videoManager() {
        return videoManager;
    }

    public void initFU() {
        videoManager = new CameraVideoManager(this, new BeautyPreprocessor());
    }
}
