/*
 * A confirmation dialog, three quarters of the screen wide, for unbinding an account. Cancel just
 * dismisses. Sure, when ClickUtils allows the tap, posts to the unbind endpoint. A successful
 * reply shows a toast, posts a BindEvent on EventBus and dismisses; a failed one logs and
 * dismisses.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.account.AccountBindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.BindEvent;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class UnbindAccountDialog extends Dialog implements View.OnClickListener {
    private View contentView;
    private Context context;
    private TextView cancelButton;
    private TextView sureButton;

    /**
     * The content view is inflated and its buttons are wired here, but it is attached to the
     * dialog only in onCreate.
     */
    public UnbindAccountDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_unbind_acount, null);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        sureButton = contentView.findViewById(R.id.tv_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void configureWindow() {
        setContentView(contentView);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Width is 75% of the screen width in pixels, truncated: a 1080 px screen gives 810, and a
        // 1081 px screen gives 810.75, which becomes 810.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void unbindAccount() {
        // Sends the unbind request with no parameters, tagged with this dialog.
        OkGo.<LzyResponse<AccountBindBean>>post(ApiUrls.UNBIND_ACCOUNT)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AccountBindBean>>() {

                    // On failure the dialog closes and this method adds no toast of its own. It
                    // logs the exception message, or an empty string when response is null.
                    @Override
                    public void onError(Response<LzyResponse<AccountBindBean>> response) {
                        super.onError(response);
                        dismiss();
                        LogUtils.d(" onError =  " + (response == null ? "" : response.getException().getMessage()));
                    }

                    // Success shows the toast, announces the change with a BindEvent and closes
                    // the dialog.
                    @Override
                    public void onSuccess(Response<LzyResponse<AccountBindBean>> response) {
                        LogUtils.d(" onSuccess ");
                        ToastUtil.showToast("解绑成功");
                        EventBus.getDefault().post(new BindEvent());
                        dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The tap goes ahead only when ClickUtils.isClickAllowed() returns true; otherwise it
                // is ignored.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                unbindAccount();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow();
    }


}
