/*
 * A TitleActivity whose constructor gives it the title 发布动态 (publish a moment).
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

public class PublishDynamicActivity extends TitleActivity {

    public PublishDynamicActivity() {
        super("发布动态");
    }
}
