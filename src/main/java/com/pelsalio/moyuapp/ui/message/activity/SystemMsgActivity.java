/*
 * Shows the system conversation in the shared message list, with its unread count in the line
 * above, and adds a clear button at root index 1. The presenter is started in onCreate and stopped
 * in onDestroy; older pages come through loadOlder.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.widget.Button;

import com.pelsalio.moyuapp.message.presenter.ChatPresenter2;
import com.pelsalio.moyuapp.ui.message.view.ChatView2;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The system notices (ApiUrls.SYSTEM_MSG_ID), read once shown; 清空 clears them. */
public class SystemMsgActivity extends MsgListActivity implements ChatView2 {
    ChatPresenter2 presenter;
    Button btnClear;

    public SystemMsgActivity() {
        super("系统消息");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ChatPresenter2(this, this);
        btnClear = new Button(this);
        btnClear.setText("清空");
        btnClear.setOnClickListener(v -> {
            presenter.delAllConversation();
            // The list empties at once, without waiting for the presenter's delete to finish.
            adapter.setList(null);
        });
        root.addView(btnClear, 1);
        presenter.getUnReadMsgCount();
        presenter.getMessage(null);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the notices count as read whenever the screen comes back.
        presenter.setMsgReadStatus();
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

    @Override
    public void getUnReadMsg(Conversation conversation) {
        showUnread(conversation);
    }
}
