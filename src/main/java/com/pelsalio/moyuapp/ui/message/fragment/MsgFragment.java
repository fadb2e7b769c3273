/*
 * Inflates the message tab, puts a ConversationAdapter on its list and points each entry view at
 * its screen. The ConversationPresenter answers through refreshData, which replaces the rows, and
 * getRongYunState, which drives the connection banner. Row taps open a chat, and the pin and
 * delete buttons go to the presenter. The unread total in the title is recounted after each
 * refresh and on each ReadMsgEvent. The fragment listens on the EventBus from onCreateView until
 * onDestroyView.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.databinding.FragmentMsgNewBinding;
import com.pelsalio.moyuapp.event.MessageRefreshEvent;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.message.presenter.ConversationPresenter;
import com.pelsalio.moyuapp.mvp.message.view.ConversationView;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity;
import com.pelsalio.moyuapp.ui.message.activity.NotifyMsgActivity;
import com.pelsalio.moyuapp.ui.message.activity.OneKeyAccostActivity;
import com.pelsalio.moyuapp.ui.message.activity.SayHelloSettingActivity;
import com.pelsalio.moyuapp.ui.message.activity.SecretaryChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.SystemMsgActivity;
import com.pelsalio.moyuapp.ui.message.adapter.ConversationAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/** The 消息 tab: the unread total, the IM connection banner, the entries, and the conversations. */
public class MsgFragment extends Fragment implements ConversationView {
    public FragmentMsgNewBinding binding;
    public ConversationPresenter presenter;
    public final ConversationAdapter adapter = new ConversationAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMsgNewBinding.inflate(inflater, container, false);
        presenter = new ConversationPresenter(requireActivity(), this);
        binding.rvConversation.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvConversation.setAdapter(adapter);
        // The chat screen learns whom to open from the "im_account" extra of the tapped row.
        adapter.setOnItemClickListener((a, v, i) -> startActivity(new Intent(getContext(), ChatActivity.class)
                .putExtra("im_account", adapter.getItem(i).getIm_account())));
        adapter.setOnItemChildClickListener((a, v, i) -> {
            // Only tv_top and tv_del are child click ids, so anything but the pin button is a
            // delete.
            if (v.getId() == R.id.tv_top) {
                presenter.setConversationToTop(adapter.getItem(i).getConversation());
            } else {
                presenter.delConversation(adapter.getItem(i).getIm_account());
            }
        });
        binding.tvReadAll.setOnClickListener(v -> presenter.readAllMsg());
        binding.tvDelAll.setOnClickListener(v -> presenter.delAllConversation());
        open(binding.tvNotice, NotifyMsgActivity.class);
        open(binding.tvSecretary, SecretaryChatActivity.class);
        open(binding.tvSystem, SystemMsgActivity.class);
        open(binding.tvFriend, MsgFriendActivity.class);
        open(binding.tvOneKey, OneKeyAccostActivity.class);
        open(binding.tvSayHello, SayHelloSettingActivity.class);
        // Registered in onCreateView, so onDestroyView's unregister pairs with it each time the
        // view is rebuilt.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void open(View entry, Class<?> screen) {
        entry.setOnClickListener(v -> startActivity(new Intent(getContext(), screen)));
    }

    /** Each time the tab shows: the stale conversations swept, the list refreshed. */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new MessageRefreshEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Also takes the presenter off the bus and off the MessageEvent observable, so it gets no
        // events after the view is gone.
        EventBus.getDefault().unregister(presenter);
        MessageEvent.getInstance().deleteObserver(presenter);
    }

    @Override
    public void refreshData(List<NomalConversation> conversations) {
        adapter.setList(conversations);
        // The total is recounted on each refresh; the null event is never read.
        countUnread(null);
    }

    @Override
    public void getRongYunState(int state) {
        // State 1 hides the banner, 0 shows the no-network text, and any other value shows the
        // unconnected text.
        binding.tvImState.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        binding.tvImState.setText(state == 0 ? R.string.msg_no_network : R.string.msg_unconnected);
    }

    /** The title shows the unread total of the conversations. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countUnread(ReadMsgEvent event) {
        // Counts private conversations only, straight from the IM client rather than from the
        // adapter rows.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                int total = 0;
                for (Conversation conversation : list) total += conversation.getUnreadMessageCount();
                // For example, unread counts of 2 and 3 give the title plus " (5)"; a total of 0
                // shows the bare title.
                binding.tvMsgTitle.setText(binding.tvMsgTitle.getContext().getString(R.string.tab_msg) + (total > 0 ? " (" + total + ")" : ""));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
