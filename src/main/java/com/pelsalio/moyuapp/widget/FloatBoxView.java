/*
 * Keeps at most one overlay window per instance during a call, with boxView doubling as the
 * showing flag. showBoxFloatView inflates the box, fills in the peer's nick and hands the time
 * label's setText to AgoraProxy as its time callback. It then marks the float box shown and adds
 * the window. hideBoxFloatView removes the window and clears the callback and the flag. A tap
 * hides the box first and then starts the given screen in a new task.
 */
package com.pelsalio.moyuapp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.manager.AgoraProxy;

/**
 * A call's float box: a small overlay window with the peer and the call's time; a tap returns to
 * the call screen. Needs the overlay permission.
 */
public class FloatBoxView {
    private View boxView;

    public boolean isShowing() {
        return boxView != null;
    }

    public void showBoxFloatView(Class<? extends Activity> screen) {
        // A second show while a box is up returns early, so nothing is inflated, registered or
        // added twice.
        if (boxView != null) {
            return;
        }
        Context context = MyApplication.getInstance();
        boxView = View.inflate(context, R.layout.view_float_box, null);
        TextView nick = boxView.findViewById(R.id.tv_box_nick);
        TextView time = boxView.findViewById(R.id.tv_box_time);
        nick.setText(AgoraProxy.getInstance().getToNick());
        AgoraProxy.getInstance().setTimeCallBack(time::setText);
        AgoraProxy.getInstance().setShowFloatBox(true);
        boxView.setOnClickListener(v -> {
            hideBoxFloatView();
            context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(boxView, params);
    }

    public void hideBoxFloatView() {
        if (boxView == null) {
            return;
        }
        ((WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).removeView(boxView);
        boxView = null;
        AgoraProxy.getInstance().setShowFloatBox(false);
        AgoraProxy.getInstance().setTimeCallBack(null);
    }
}
