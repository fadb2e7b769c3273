/*
 * Applies the accosted state to a row when AccostDialog reports an accost: it sets chat_type to 1
 * on the callback's bean and refreshes the callback's stored position.
 */
package com.pelsalio.moyuapp.adapter;

import com.pelsalio.moyuapp.dialog.AccostDialog;

class AccostDialogListener implements AccostDialog.AccostListener {
    final AccostCallback callback;

    AccostDialogListener(AccostCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onAccost() {
        callback.bean.setChat_type(1);
        callback.adapter.notifyItemChanged(callback.position);
    }
}
