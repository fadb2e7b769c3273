/*
 * Recharge offer taken from a profile's pop data. OK closes the dialog and opens
 * TopUpMoneyActivity.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/** The recharge offer a profile shows. */
public class WelfareUserDetailDialog extends HintDialog {

    public WelfareUserDetailDialog(Context context, UserDetailExtraBean.PopBean pop) {
        super(context, "充值福利");
        // The hint text is shown exactly as the pop bean carries it.
        setShowHint(pop.getText());
        setOkText("去充值");
        // Runs after HintDialog has dismissed the dialog, starting the activity from the
        // constructor's context.
        setOnSureListener(() -> context.startActivity(new Intent(context, TopUpMoneyActivity.class)));
    }
}
