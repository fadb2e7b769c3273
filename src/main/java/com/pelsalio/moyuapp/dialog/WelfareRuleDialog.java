/*
 * A centered rule dialog that shows the desc_info text of a WelfareBean and closes only through
 * its close icon.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.WelfareBean;

/**
 *     desc   : 规则说明弹窗
 */
public class WelfareRuleDialog extends Dialog {

    private WelfareBean welfare;

    /**
     * Runs from onCreate after setContentView, since both views come from that layout. A null
     * welfare or an empty desc_info leaves the layout's own text in place.
     */
    private void setupViews() {
        ImageView closeIv = findViewById(R.id.iv_del);
        TextView contentTv = findViewById(R.id.tv_content);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (welfare != null) {
            if (!TextUtils.isEmpty(welfare.getDesc_info())) {
                contentTv.setText(welfare.getDesc_info());
            }
        }
    }


    public WelfareRuleDialog(@NonNull Context context, WelfareBean welfare) {
        super(context, R.style.CustomDialogStyle);
        this.welfare = welfare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_welfare_rule);
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width wraps the content instead of filling the screen.
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        // Neither an outside touch nor the back key closes the dialog, so the close icon wired in
        // setupViews is the only way to dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
    }
}
