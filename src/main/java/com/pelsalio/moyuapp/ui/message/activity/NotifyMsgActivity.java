/*
 * Keeps one message list per notice conversation and shows one list at a time in the shared
 * adapter. NAMES, tabs, lists and the presenter's three conversation ids all use the same order,
 * indexed 0 to 2. Pages come back through the three list callbacks and are prepended to their
 * list; unread counts come back through the three count callbacks and relabel their tab. Live
 * messages arrive from the MessageEvent observable, which is joined in onCreate and left in
 * onDestroy. The shown index decides where pulls go and whether an arriving notice is marked read
 * or counted.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.message.presenter.NotifyMsgPresenter;
import com.pelsalio.moyuapp.ui.message.view.NotifyMsgView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Notices in three lists (system, WeChat, secretary), each tab with its unread count; a list is read once shown,
 * 全部已读 reads all three. A notice that comes while the screen is open goes on its list: read there when that
 * list is shown, else counted on its tab.
 */
public class NotifyMsgActivity extends MsgListActivity implements NotifyMsgView, Observer {
    static final String[] NAMES = {"系统", "微信", "小秘书"};
    NotifyMsgPresenter presenter;
    final TextView[] tabs = new TextView[3];
    TextView tvReadAll;
    final List<List<Message>> lists = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    /**
     * Index of the list on screen; it starts at 0, the first tab.
     */
    int shown;

    public NotifyMsgActivity() {
        super("通知");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NotifyMsgPresenter(this, this);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i for the click lambda, which cannot capture the changing loop
            // variable.
            int index = i;
            tabs[i] = new TextView(this);
            tabs[i].setText(NAMES[i]);
            tabs[i].setOnClickListener(v -> show(index));
            bar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        tvReadAll = new TextView(this);
        tvReadAll.setText(R.string.msg_read_all);
        tvReadAll.setOnClickListener(v -> presenter.setAllRead());
        bar.addView(tvReadAll);
        root.addView(bar, 1);
        MessageEvent.getInstance().addObserver(this);
        // Starts the first loads; their results come back through the list and count callbacks
        // below.
        presenter.getAllUnRead();
        presenter.getAllList(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-showing the current list on each resume marks its conversation read again whenever
        // the screen comes back.
        show(shown);
    }

    void show(int index) {
        shown = index;
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == index);
        // Hands the chosen list to the adapter, so a tab switch replaces what is on screen.
        adapter.setList(lists.get(index));
        // Picks the conversation id at the same index; for example, tab 2 marks the secretary
        // conversation read.
        presenter.setMsgReadStatus(new String[]{presenter.systemConversationId, presenter.wechatConversationId,
                presenter.secretaryConversationId}[index]);
    }

    @Override
    void loadOlder(Message oldest) {
        // Only the shown list is paged back; the others wait until their tab is shown and pulled.
        presenter.getItemList(oldest, shown);
    }

    private void add(int index, List<Message> page) {
        // The page is oldest first, so inserting it at 0 keeps each list in time order.
        lists.get(index).addAll(0, page);
        // A page for a hidden list is only stored; it appears when show swaps that list in.
        if (index == shown) showMessage(page);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof Message)) return;
        // indexOf gives -1 for a message of any other conversation, and such a message is dropped
        // below.
        int index = List.of(presenter.systemConversationId, presenter.wechatConversationId,
                presenter.secretaryConversationId).indexOf(((Message) arg).getTargetId());
        if (index < 0) return;
        lists.get(index).add((Message) arg);
        // For example, a notice for index 1 while index 1 is shown goes on screen and is marked
        // read at once. With index 0 shown, it is only stored and its tab's count is asked for
        // again.
        if (index == shown) {
            showReceive((Message) arg);
            presenter.setMsgReadStatus(((Message) arg).getTargetId());
        } else {
            presenter.getUnReadMsgCount(((Message) arg).getTargetId());
        }
    }

    private void count(int index, Conversation conversation) {
        // For example, index 0 with an unread count of 4 reads "系统 4".
        tabs[index].setText(NAMES[index] + " " + conversation.getUnreadMessageCount());
    }

    @Override
    public void getSystemList(List<Message> messages) {
        // Each of the three list callbacks routes to its fixed index.
        add(0, messages);
    }

    @Override
    public void getWechatList(List<Message> messages) {
        add(1, messages);
    }

    @Override
    public void getSecretaryList(List<Message> messages) {
        add(2, messages);
    }

    @Override
    public void getUnReadSystemCount(Conversation conversation) {
        // Each count callback relabels the tab at its fixed index.
        count(0, conversation);
    }

    @Override
    public void getUnReadWechatCount(Conversation conversation) {
        count(1, conversation);
    }

    @Override
    public void getUnReadSecretaryCount(Conversation conversation) {
        count(2, conversation);
    }
}
