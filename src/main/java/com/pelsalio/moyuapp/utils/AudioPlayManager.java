/*
 * Plays one clip at a time, with a new MediaPlayer for each startPlay, which first stops any
 * current clip so that clip's listener hears onStop. The listener hears onStart once the clip is
 * prepared, onComplete after it ends, and onStop when it is stopped, fails or is replaced. release
 * clears the three fields together with the player.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/** Plays one clip at a time; stopping tells the clip's listener onStop. */
public class AudioPlayManager {
    private static final AudioPlayManager instance = new AudioPlayManager();
    private MediaPlayer player;
    private Uri uri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return instance;
    }

    public void startPlay(Context context, Uri uri, boolean loop, IAudioPlayListener listener) {
        stopPlay();
        this.uri = uri;
        this.listener = listener;
        player = new MediaPlayer();
        player.setLooping(loop);
        player.setOnPreparedListener(mp -> {
            mp.start();
            listener.onStart(uri);
        });
        player.setOnCompletionListener(mp -> {
            // Uses release rather than stopPlay, so a clip that ends on its own reports onComplete
            // and not onStop.
            release();
            listener.onComplete(uri);
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlay();
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (IOException e) {
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null) {
            // Copied before release clears the fields, so onStop still gets the stopped clip's
            // listener and uri.
            IAudioPlayListener stopped = listener;
            Uri clip = uri;
            release();
            stopped.onStop(clip);
        }
    }

    private void release() {
        player.release();
        player = null;
        listener = null;
        uri = null;
    }
}
