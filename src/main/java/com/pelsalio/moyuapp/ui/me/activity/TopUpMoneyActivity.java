/*
 * Titled screen that opens the recharge sheet straight after TitleActivity's own setup in
 * super.onCreate, and opens it again whenever onCreate runs again.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.os.Bundle;

import com.pelsalio.moyuapp.base.TitleActivity;
import com.pelsalio.moyuapp.dialog.RechargeDialog;

/** Recharge: opens the recharge sheet. */
public class TopUpMoneyActivity extends TitleActivity {
    public TopUpMoneyActivity() {
        super("充值");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RechargeDialog.with(this).show();
    }
}
