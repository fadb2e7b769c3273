/*
 * A dialog that shows the given layout in the given theme as soon as it is built and closes when
 * the user touches outside it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class LayoutDialog extends Dialog {

    private int layoutId;

    public LayoutDialog(@NonNull Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
        this.layoutId = layout;
        setCanceledOnTouchOutside(true);
    }
}
