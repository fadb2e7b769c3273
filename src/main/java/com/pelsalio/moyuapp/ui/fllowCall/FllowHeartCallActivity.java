/*
 * A TitleActivity whose constructor gives it the title 心动来电 (heart call).
 */
package com.pelsalio.moyuapp.ui.fllowCall;

import com.pelsalio.moyuapp.base.TitleActivity;

public class FllowHeartCallActivity extends TitleActivity {

    public FllowHeartCallActivity() {
        super("心动来电");
    }
}
