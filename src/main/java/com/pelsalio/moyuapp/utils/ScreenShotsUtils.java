/*
 * Draws the view into a bitmap of its size and writes it as a PNG named by the current millisecond
 * into the public pictures folder. A toast reports success or failure.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves what a view shows as a PNG in the pictures folder. */
public class ScreenShotsUtils {

    public static void screenShots(Context context, View view) {
        // A view that is not yet laid out has a width or height of 0, and createBitmap throws for
        // that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "moyu_" + System.currentTimeMillis() + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtil.showToast("已保存到相册");
        } catch (IOException e) {
            ToastUtil.showToast("保存失败");
        }
    }
}
