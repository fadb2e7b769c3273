/*
 * A TitleActivity whose constructor gives it the title 快速匹配 (fast match).
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import com.pelsalio.moyuapp.base.TitleActivity;

public class FastMatchActivity extends TitleActivity {

    public FastMatchActivity() {
        super("快速匹配");
    }
}
