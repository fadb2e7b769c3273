/*
 * A TitleActivity titled 等级特权 (level privileges). toActivity passes the privilege set to show in
 * the "type" int extra.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.base.TitleActivity;

public class LevelDetailActivity extends TitleActivity {

    public LevelDetailActivity() {
        super("等级特权");
    }

    /** type 1 the male privileges, 2 the female ones. */
    public static void toActivity(Context context, int type) {
        context.startActivity(new Intent(context, LevelDetailActivity.class).putExtra("type", type));
    }
}
