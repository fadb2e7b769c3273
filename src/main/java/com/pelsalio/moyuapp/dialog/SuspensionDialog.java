/*
 * A centered notice dialog with one OK button that calls a registered listener and then dismisses
 * itself. The view is inflated in the constructor but attached only in onCreate, through
 * configureWindow.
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

import com.pelsalio.moyuapp.R;

public class SuspensionDialog extends Dialog {
    private View contentView;
    private TextView okButton;
    private SuspensionDialog.SuspensionOkListener okListener;

    public SuspensionDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_suspension, null);
        okButton = contentView.findViewById(R.id.tv_ok);
        // The click calls okListener without a null check, so setOnItemClickLis must be called
        // before the button can be tapped.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClickOk();
                dismiss();
            }
        });
    }

    private void configureWindow() {
        setContentView(contentView);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow();
    }

    /**
     * Replaces any earlier listener; only the latest one is called.
     */
    public void setOnItemClickLis(SuspensionDialog.SuspensionOkListener clickLis) {
        okListener = clickLis;
    }

    public interface SuspensionOkListener {
        void onClickOk();
    }
}
