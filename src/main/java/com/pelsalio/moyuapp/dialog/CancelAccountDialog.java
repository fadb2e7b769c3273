/*
 * Offers two account-cancellation choices and posts the chosen one to the server. Each button sets
 * option to 1 or 2 before calling toApply, which sends it as the "option" parameter, and the
 * reply's result value decides the outcome. For option 2, a successful reply logs out of the IM
 * client and AgoraProxy, removes QQ and WEIXIN share authorisation, clears Shareds and restarts at
 * LoginActivity. For option 1 it only records success in the public static cancelResult, which
 * stays readable after the dialog closes.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.me.CancelBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.RongIMClient;

public class CancelAccountDialog extends Dialog {

    /**
     * Held in a field because toApply reads it when building the request; each button assigns it
     * right before calling toApply.
     */
    private int option = 1;//1:申请注销 2: 立即注销
    //1:申请成功 0:请求失败或关闭
    public static int cancelResult = 0;
    private TextView tvLoginOff;
    private TextView tvLoginOffLatter;
    private ImageView ivClose;

    public CancelAccountDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is the screen width minus 40dp, centred; e.g. 1080px at density 3 gives 1080 - 120
        // = 960px.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_phone);
        setupWindow();

        ivClose = findViewById(R.id.ivclosepop);
        tvLoginOff = findViewById(R.id.tvLoginOff);
        tvLoginOffLatter = findViewById(R.id.tvLoginOffLatter);

        tvLoginOffLatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option = 1;
                toApply();
            }
        });
        tvLoginOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option = 2;
                toApply();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the icon resets cancelResult to 0, so a reader sees 0 after this
                // close even if an earlier application had set 1.
                cancelResult = 0;
                dismiss();
            }
        });
    }

    public void toApply(){
        com.lzy.okgo.OkGo.<LzyResponse<CancelBean>>post(ApiUrls.CANCEL_ACCOUNT)
                .cacheMode(CacheMode.NO_CACHE)
                .params("option",option)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CancelBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CancelBean>> response) {
                        super.onError(response);
                        // On a request error cancelResult becomes 0 and the dialog stays open, so
                        // the user can choose again.
                        cancelResult = 0;
                        LogUtils.d(" 注销 onError ");
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<CancelBean>> response) {
                        LogUtils.d(" 注销 onSuccess ");
                        // Only a result of exactly 1 counts as success; any other value sets
                        // cancelResult to 0 and shows a retry toast.
                        if (response.body().data.getResult() == 1){
                            //提交成功
                            if (ActivityUtils.getTopActivity()!=null) {
                                // The dismiss happens only when ActivityUtils reports a top
                                // activity; otherwise the dialog is left as it is, and the success
                                // toast still shows.
                                dismiss();
                            }
                            ToastUtil.showToast("提交成功~");

                            if (2 == option){
                                //注销
                                RongIMClient.getInstance().logout();
                                // Session teardown runs before the stack is cleared: IM and Agora
                                // logout, then removal of the QQ and WEIXIN authorisations, then
                                // Shareds.clear().
                                AgoraProxy.getInstance().logout();
                                UMShareAPI.get(ActivityUtils.getTopActivity()).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.QQ, null);
                                UMShareAPI.get(ActivityUtils.getTopActivity()).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, null);
                                Shareds.getInstance().clear();
                                // All activities are finished before LoginActivity starts, so the
                                // login screen opens with no earlier screens behind it.
                                ActivityUtils.finishAllActivities();
                                ActivityUtils.startActivity(LoginActivity.class);
                            }else {
                                // Option 1 keeps the session; cancelResult alone records the
                                // successful application.
                                cancelResult = 1;
                            }

                        }else {
                            cancelResult = 0;
                            ToastUtil.showToast("提交失败,请重试~");
                        }
                    }
                });
    }
}
