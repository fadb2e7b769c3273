/*
 * Keeps at most one ProgressDialog in the field, so closing from anywhere reaches the dialog that
 * is showing.
 */
package com.pelsalio.moyuapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time. */
public class LoadingDialogUtil {
    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    private ProgressDialog dialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context, String text) {
        // Any earlier dialog is dismissed first, so none is left open without a reference.
        closeLoadingDialog();
        dialog = ProgressDialog.show(context, null, text);
    }

    /**
     * Does nothing when no dialog is shown, so it may be called repeatedly.
     */
    public void closeLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
