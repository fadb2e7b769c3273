package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.TitleActivity;

/** The chat with the IM account "im_account" (the messages issue brings the chat itself). */
public class ChatActivity extends TitleActivity {

    public ChatActivity() {
        super("私聊");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("im_account"));
    }
}
