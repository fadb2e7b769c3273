package com.pelsalio.moyuapp.ui.login;

import com.pelsalio.moyuapp.base.TitleActivity;

public class LoginActivity extends TitleActivity {

    public LoginActivity() {
        super("登录");
    }
}
