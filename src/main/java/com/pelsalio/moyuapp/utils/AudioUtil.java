/*
 * Plays one voice clip from a URL; playVoice releases any current player first. A single listener,
 * set separately and optional, hears the duration and overlay permission once playback starts. It
 * hears onStop whenever a player is released, whether the clip finished, failed or was replaced.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

/** Plays one voice clip at a time from its URL. */
public class AudioUtil {
    private static final AudioUtil INSTANCE = new AudioUtil();
    private MediaPlayer player;
    private EventListener listener;

    public interface EventListener {
        void onDuration(int duration);

        void onStop();

        /** Whether the app may show its floating window while the clip plays. */
        void haveWindowPermission(boolean flag);
    }

    public static AudioUtil getInstance() {
        return INSTANCE;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void playVoice(Context context, String url) {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                // Whole seconds, truncated: 2500 ms gives 2.
                listener.onDuration(mp.getDuration() / 1000);
                listener.haveWindowPermission(Settings.canDrawOverlays(context));
            }
        });
        player.setOnCompletionListener(mp -> stop());
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure in setting the source or preparing releases the player and reports
            // onStop.
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
            if (listener != null) {
                listener.onStop();
            }
        }
    }
}
