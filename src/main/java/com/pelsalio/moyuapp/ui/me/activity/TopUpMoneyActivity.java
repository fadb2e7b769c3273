package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

/** Recharge (the me issue opens the recharge sheet here). */
public class TopUpMoneyActivity extends TitleActivity {

    public TopUpMoneyActivity() {
        super("充值");
    }
}
