/*
 * Base prompt inflated from dialog_hint. The constructor finds the title, hint, image and two
 * button views, and wires cancel to dismiss and OK to dismiss-then-confirm. Subclasses set text
 * and image on the protected views or replace button handlers outright. Replacing tvOk's handler
 * drops both the dismiss and the ConfirmListener.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

/** A prompt: a title, a hint, an OK button and a cancel button that closes it. */
public class HintDialog extends Dialog {
    /**
     * Protected so subclasses can restyle the views or rewire them.
     */
    protected final TextView tvHint;
    protected final TextView tvOk;
    protected final TextView tvCancel;
    /**
     * Left to the layout's default visibility; subclasses show it when they have an image.
     */
    protected final ImageView ivImage;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onClickOk();
    }

    public HintDialog(Context context, String title) {
        // CustomDialogStyle is the theme applied to every prompt in this hierarchy.
        super(context, R.style.CustomDialogStyle);
        // Must run before the findViewById calls, which return null without a content view.
        setContentView(R.layout.dialog_hint);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        tvHint = findViewById(R.id.tv_hint);
        ivImage = findViewById(R.id.iv_image);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        // Dismissing before the listener runs lets the listener open a screen or another dialog
        // cleanly.
        tvOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickOk();
            }
        });
    }

    public void setShowHint(String hint) {
        tvHint.setText(hint);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    /**
     * Has effect only while tvOk keeps this constructor's click handler.
     */
    public void setOnSureListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
