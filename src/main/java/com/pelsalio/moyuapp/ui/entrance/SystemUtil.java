package com.pelsalio.moyuapp.ui.entrance;

import android.app.Activity;
import android.util.DisplayMetrics;

public class SystemUtil {

    /** The screen's width in pixels, or in dp when inDp. */
    public static int getScreenWidth(Activity activity, boolean inDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return inDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
