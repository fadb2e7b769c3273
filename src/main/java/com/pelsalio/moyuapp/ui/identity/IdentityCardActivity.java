package com.pelsalio.moyuapp.ui.identity;

import com.pelsalio.moyuapp.base.TitleActivity;

public class IdentityCardActivity extends TitleActivity {

    public IdentityCardActivity() {
        super("实名认证");
    }
}
