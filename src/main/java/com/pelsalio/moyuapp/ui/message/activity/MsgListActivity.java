/*
 * Builds an unread line and a pull-to-refresh message list under the title bar's root layout, and
 * subclasses feed them. A subclass supplies loadOlder, and a pull calls it with the topmost
 * message on screen. The answers go to showMessage, which stacks the page on top and ends the
 * spinner. Single new messages go to showReceive and land at the bottom.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.TitleActivity;
import com.pelsalio.moyuapp.ui.message.adapter.MessageAdapter;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/** A screen of notices: a line for the unread count, the messages, an older page on a pull. */
abstract class MsgListActivity extends TitleActivity {
    /**
     * Shared with subclasses, which swap or clear its data directly.
     */
    final MessageAdapter adapter = new MessageAdapter();
    LinearLayout root;
    TextView tvUnread;
    SwipeRefreshLayout refresh;

    MsgListActivity(String title) {
        super(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = findViewById(R.id.ll_title_root);
        tvUnread = new TextView(this);
        root.addView(tvUnread);
        refresh = new SwipeRefreshLayout(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refresh.addView(list);
        // Height 0 with weight 1 lets the list take whatever height the unread line leaves.
        root.addView(refresh, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        refresh.setOnRefreshListener(this::pull);
    }

    void pull() {
        // With nothing shown it passes null, which asks for the newest page; otherwise it passes
        // item 0, the oldest message on screen.
        loadOlder(adapter.getData().isEmpty() ? null : adapter.getItem(0));
    }

    /** Asks for the page before oldest (null: the newest page). */
    abstract void loadOlder(Message oldest);

    /** A page, oldest first, goes above what is shown. */
    public void showMessage(List<Message> messages) {
        // Every page that arrives stops the pull spinner.
        refresh.setRefreshing(false);
        adapter.addData(0, messages);
    }

    public void showReceive(Message message) {
        adapter.addData(message);
    }

    void showUnread(Conversation conversation) {
        // For example, a count of 3 reads "未读 3".
        tvUnread.setText("未读 " + conversation.getUnreadMessageCount());
    }
}
