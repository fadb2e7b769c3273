/*
 * Guide dialog whose content view is inflated and wired in the constructor, then attached in
 * onCreate at 75% of screen width. The confirm button hands control to a listener set through
 * setOnItemClickLis when one exists. Without a listener, it opens SkillActivity itself and
 * dismisses. With a listener the dialog stays open, so the listener has to dismiss it if that is
 * wanted.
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

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.me.activity.SkillActivity;

public class FemaleGuideDialog extends Dialog {
    private Context context;
    private View contentView;

    private OnClickOkListener listener;

    public FemaleGuideDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        // Inflated with no parent so the listeners can be attached before onCreate; setupWindow
        // later makes this the content view.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_female_guide, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.btn_open_skill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickOk();
                }else {
                    Intent intent = new Intent(FemaleGuideDialog.this.context, SkillActivity.class);
                    FemaleGuideDialog.this.context.startActivity(intent);
                    dismiss();
                }
            }
        });
    }

    private void setupWindow() {
        setContentView(contentView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 75% of the display width, truncated to int; e.g. 1080px gives 810px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    public void setOnItemClickLis(OnClickOkListener l){
        this.listener = l;
    }

    public interface OnClickOkListener{
        void onClickOk();
    }
}
