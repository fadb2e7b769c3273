/*
 * Blocking expired-login dialog that ends the session as soon as it appears. The overridden show()
 * calls super.show(), then logs out of the Rong IM client and AgoraProxy, deletes QQ and WEIXIN
 * share authorisation and clears Shareds. This teardown runs even if the user never taps. Back and
 * outside touches cannot close it; the confirm button finishes every activity and starts
 * LoginActivity.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

/**
 * 退出登录
 */

public class LogoutDialog extends Dialog{

    private Activity activity;
    /**
     * Only 0 is tested; any other value selects the second hint text.
     */
    private int type;//0:登录过期
    public LogoutDialog(@NonNull Activity context, int type) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
        this.type = type;
    }

    private void logoutAndExit(){

        // Finishing all activities before starting LoginActivity leaves the login screen with
        // nothing behind it; dismiss comes last.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is the screen width minus 40dp; e.g. 1080px at density 3 gives 960px.
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity,40);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // With both off, neither back nor a tap outside closes the dialog, so the user has to
        // press confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvHint = findViewById(R.id.tv_content);
        if (tvHint != null){
            if (type == 0){
                tvHint.setText("登录过期,请重新登录");
            }else {
                tvHint.setText("登录过期,请重新登录~");
            }
        }
        TextView tvConfirm = findViewById(R.id.btnOk);
        tvConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()){
                return;
            }
            logoutAndExit();
        });
    }

    @Override
    public void show() {
        // super.show() runs first so the dialog is created and visible, then the session teardown
        // follows.
        super.show();
        RongIMClient.getInstance().logout();
        AgoraProxy.getInstance().logout();
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        Shareds.getInstance().clear();
    }
}
