/*
 * Titled screen with nothing of its own; it only passes a fixed title to TitleActivity.
 */
package com.pelsalio.moyuapp.ui.login;

import com.pelsalio.moyuapp.base.TitleActivity;

public class BindPhoneActivity extends TitleActivity {

    public BindPhoneActivity() {
        super("绑定手机");
    }
}
