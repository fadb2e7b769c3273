package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.base.TitleActivity;

public class UserEditInfoActivity extends TitleActivity {

    public UserEditInfoActivity() {
        super("编辑资料");
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UserEditInfoActivity.class));
    }
}
