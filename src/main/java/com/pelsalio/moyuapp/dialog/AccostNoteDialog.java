/*
 * Coin shortage notice. OK closes the dialog and opens TopUpMoneyActivity, reusing HintDialog's
 * buttons.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/** Not enough coins for an accost: leads to recharge. */
public class AccostNoteDialog extends HintDialog {

    public AccostNoteDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("金币不足，充值后才能继续搭讪哦~");
        setOkText("去充值");
        // HintDialog dismisses first and then runs this, starting the activity with the
        // constructor's context.
        setOnSureListener(() -> context.startActivity(new Intent(context, TopUpMoneyActivity.class)));
    }
}
