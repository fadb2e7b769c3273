/*
 * Shows the secretary conversation through the shared message list. The newest page is requested
 * on create and older pages on a pull. The presenter is started in onCreate and stopped in
 * onDestroy.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;

import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.message.presenter.SecretaryChatPresenter;
import com.pelsalio.moyuapp.ui.message.view.SecretaryChatView;

import io.rong.imlib.model.Message;

/** The secretary's chat (ApiUrls.SECRETARY_CHAT_ID), read once shown. */
public class SecretaryChatActivity extends MsgListActivity implements SecretaryChatView {
    SecretaryChatPresenter presenter;

    public SecretaryChatActivity() {
        super("小秘书");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SecretaryChatPresenter(this, this);
        presenter.getMessage(null);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen marks the conversation read again.
        presenter.readMessages(ApiUrls.SECRETARY_CHAT_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    void loadOlder(Message oldest) {
        presenter.getMessage(oldest);
    }
}
