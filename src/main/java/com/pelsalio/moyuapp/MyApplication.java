package com.pelsalio.moyuapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

public class MyApplication extends Application {

    private static MyApplication instance;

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
    }
}
