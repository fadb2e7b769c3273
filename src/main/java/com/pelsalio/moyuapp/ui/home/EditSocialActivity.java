/*
 * A TitleActivity titled 社交资料 (social profile). Any context can start it through toActivity, with
 * no extras.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.base.TitleActivity;

public class EditSocialActivity extends TitleActivity {

    public EditSocialActivity() {
        super("社交资料");
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, EditSocialActivity.class));
    }
}
