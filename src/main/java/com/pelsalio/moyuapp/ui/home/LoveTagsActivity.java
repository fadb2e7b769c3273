/*
 * A TitleActivity titled 意向标签 (intention tags). toActivity hands the tags over as the "tags"
 * string list extra.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import com.pelsalio.moyuapp.base.TitleActivity;

public class LoveTagsActivity extends TitleActivity {

    public LoveTagsActivity() {
        super("意向标签");
    }

    public static void toActivity(Context context, ArrayList<String> tags) {
        context.startActivity(new Intent(context, LoveTagsActivity.class).putStringArrayListExtra("tags", tags));
    }
}
