/*
 * Playback events for a clip, each given that clip's URI.
 */
package com.pelsalio.moyuapp.utils;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);

    void onPause(Uri uri);
}
