/*
 * Titled screen with nothing of its own; it only passes a fixed title to TitleActivity.
 */
package com.pelsalio.moyuapp.ui.identity;

import com.pelsalio.moyuapp.base.TitleActivity;

public class IdentityCenterActivity extends TitleActivity {

    public IdentityCenterActivity() {
        super("认证中心");
    }
}
