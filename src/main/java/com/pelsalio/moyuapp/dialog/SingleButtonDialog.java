/*
 * One-button notice: OK is hidden, and the cancel button, which HintDialog wires to dismiss, is
 * the only way to close it.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

/** A notice with one button, which closes it. */
public class SingleButtonDialog extends HintDialog {

    public SingleButtonDialog(Context context, String title) {
        super(context, title);
        // GONE hides OK, so the cancel button is the only button left.
        tvOk.setVisibility(View.GONE);
        setCancelText("知道了");
    }

    public void setCancalText(String text) {
        // Same effect as setCancelText.
        setCancelText(text);
    }
}
