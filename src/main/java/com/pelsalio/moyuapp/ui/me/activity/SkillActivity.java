/*
 * Titled screen with nothing of its own; it only passes a fixed title to TitleActivity.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

public class SkillActivity extends TitleActivity {
    public SkillActivity() {
        super("我的技能");
    }
}
