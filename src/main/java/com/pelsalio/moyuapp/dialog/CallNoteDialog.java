/*
 * Coupon choice for a call. OK reports 0 and the cancel button reports 1, and each button
 * dismisses before it notifies.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

/** Offers the free call coupon: choice 0 uses it, 1 calls without it. */
public class CallNoteDialog extends HintDialog {
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onSelect(int position);
    }

    public CallNoteDialog(Context context) {
        super(context, "免费通话券");
        setShowHint("您有免费视频通话券，本次通话是否使用？");
        setOkText("使用通话券");
        setCancelText("直接通话");
        // HintDialog's OK handler dismisses, then calls this.
        setOnSureListener(() -> listener.onSelect(0));
        // Replaces the base cancel handler, which only dismissed, so the new handler must call
        // dismiss itself.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            listener.onSelect(1);
        });
    }

    /**
     * Must be set before a button is tapped, because neither click checks for null.
     */
    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }
}
