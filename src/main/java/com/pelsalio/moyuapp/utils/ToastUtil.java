/*
 * Shows a short toast from the application context, so callers need no activity; null or empty
 * text shows nothing.
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.pelsalio.moyuapp.MyApplication;

public class ToastUtil {

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
