/*
 * Titled screen with nothing of its own; it only passes a fixed title to TitleActivity.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

public class VoiceintroduceActivity extends TitleActivity {

    public VoiceintroduceActivity() {
        super("语音介绍");
    }
}
