/*
 * Sets up the process at start and keeps the Application in a static field for getInstance. It
 * starts the utility library, the emoji provider and the Agora proxy. It routes incoming IM
 * messages and connection status changes: male-online messages open a dialog over the top
 * activity, while other messages and every status change go to MessageEvent. The beauty camera
 * manager exists only after initFU, so videoManager returns null until then.
 */
package com.pelsalio.moyuapp;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.base.constants.AppKeys;
import com.pelsalio.moyuapp.bean.message.MaleOnline;
import com.pelsalio.moyuapp.dialog.MaleOnlineDialog;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.manager.beauty.BeautyPreprocessor;

import io.agora.capture.video.camera.CameraVideoManager;
import io.rong.imlib.RongIMClient;

import java.nio.charset.StandardCharsets;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the Application is created.
     */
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
            if (AppKeys.MALE_ONLINE.equals(message.getObjectName())) {
                // The dialog needs an activity window, so with no activity on top the male-online
                // message is dropped.
                if (ActivityUtils.getTopActivity() != null) {
                    // The content's encoded bytes are read as UTF-8 JSON and parsed by Gson into a
                    // MaleOnline.
                    new MaleOnlineDialog(ActivityUtils.getTopActivity(), new Gson().fromJson(
                            new String(message.getContent().encode(), StandardCharsets.UTF_8), MaleOnline.class)).show();
                }
            } else {
                MessageEvent.getInstance().onNewMessage(message);
            }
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
