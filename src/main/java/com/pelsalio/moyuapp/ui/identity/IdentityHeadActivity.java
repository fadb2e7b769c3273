/*
 * Titled screen that only passes a fixed title to TitleActivity. The static toActivity starts it
 * from the given Context with a plain Intent.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.base.TitleActivity;

public class IdentityHeadActivity extends TitleActivity {

    public IdentityHeadActivity() {
        super("真人认证");
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, IdentityHeadActivity.class));
    }
}
