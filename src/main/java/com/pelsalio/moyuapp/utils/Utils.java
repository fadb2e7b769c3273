/*
 * Holds small static helpers for hashing, time, asset reading, sign-in errors and bringing the
 * app's task forward.
 */
package com.pelsalio.moyuapp.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads leading zeros, so the result is
            // always 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seconds since the epoch. */
    public static long currentTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /** A sign-in that failed: its reason as a toast. */
    public static void showUMShareError(Throwable throwable) {
        // A throwable whose message is null shows nothing, because ToastUtil skips empty text.
        ToastUtil.showToast(throwable == null ? "授权失败" : throwable.getMessage());
    }

    /** The text of an asset file. */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty string instead of an exception.
            return "";
        }
    }

    /** Brings the app's task to the front (an incoming call). */
    public static void setTopApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task is moved to the front; with no tasks, nothing happens.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.moveToFront();
            return;
        }
    }
}
