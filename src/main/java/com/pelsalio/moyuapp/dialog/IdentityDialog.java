/*
 * Prompt dialog that sends the user to IdentityCardActivity. Its view is inflated and both
 * listeners are set in the constructor; onCreate attaches that view and sizes the window to 75% of
 * screen width. The delete icon only dismisses. The action button passes the ClickUtils throttle,
 * starts the activity, then dismisses.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;

import com.blankj.utilcode.util.LogUtils;

public class IdentityDialog extends Dialog {
    private Context context;
    private View contentView;
    private ImageView ivDel;
    private TextView tvToIdentity;

    public IdentityDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        // Inflating in the constructor means ivDel and tvToIdentity exist before show(), unlike
        // views looked up in onCreate.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_identity, null);
        ivDel = contentView.findViewById(R.id.iv_del);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvToIdentity = contentView.findViewById(R.id.tv_toIdentity);
        tvToIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(" onClick ");
                // Taps are dropped whenever ClickUtils.isClickAllowed() returns false.
                if (!ClickUtils.isClickAllowed()) {
                    LogUtils.d("点击太快了");
                    return;
                }
                goToIdentity();
            }
        });
    }

    private void setupWindow() {
        setContentView(contentView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 75% of display width, truncated to int; e.g. a 1080px display gives an 810px-wide
        // dialog.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Starts the activity with the context given to the constructor, and dismisses only after
     * startActivity, so the dialog is gone when the user returns.
     */
    private void goToIdentity() {
        Intent intent = new Intent(context, IdentityCardActivity.class);
        context.startActivity(intent);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }
}
