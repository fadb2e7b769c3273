/*
 * Holds one instance whose setter raises the voice-call stream through the system AudioManager.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.media.AudioManager;

import com.pelsalio.moyuapp.MyApplication;

public class SoundUtils {
    private static final SoundUtils INSTANCE = new SoundUtils();

    public static SoundUtils getInstance() {
        return INSTANCE;
    }

    /** A call was connected: the call stream at full volume. */
    public void setSteamVolume() {
        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Flags of 0 change the volume without showing the system volume UI or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
    }
}
