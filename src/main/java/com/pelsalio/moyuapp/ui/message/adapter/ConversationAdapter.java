/*
 * Binds each NomalConversation to an item_conversation row. Taps on a row's pin and delete buttons
 * are reported as child clicks, which the message tab handles.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import io.rong.imlib.model.Conversation;

/** Conversation rows: the peer's avatar and nick, the last message, the unread count; pinned rows tinted. */
public class ConversationAdapter extends BaseQuickAdapter<NomalConversation, BaseViewHolder> {

    public ConversationAdapter() {
        super(R.layout.item_conversation);
        addChildClickViewIds(R.id.tv_top, R.id.tv_del);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NomalConversation item) {
        ConversationBean bean = item.getConversationBean();
        Conversation conversation = item.getConversation();
        int unread = conversation.getUnreadMessageCount();
        // Without a ConversationBean, the row falls back to the im account for the name and a null
        // avatar.
        holder.setText(R.id.tv_name, bean == null ? item.getIm_account() : bean.getNick_name())
                .setText(R.id.tv_msg, MessageAdapter.text(conversation.getLatestMessage()))
                .setText(R.id.tv_unread, String.valueOf(unread))
                .setGone(R.id.tv_unread, unread == 0)
                .setText(R.id.tv_top, conversation.isTop() ? R.string.msg_untop : R.string.msg_top);
        holder.itemView.setBackgroundResource(conversation.isTop() ? R.color.msg_top_bg : R.color.white);
        ImageLoadeUtils.loadImage(bean == null ? null : bean.getAvatar(), holder.getView(R.id.iv_avatar));
    }
}
