/*
 * Binds each IM Message to a one-line platform row. Its static text also gives the conversation
 * list its last-message preview.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.bean.message.CustomTellHintBean;
import com.pelsalio.moyuapp.bean.message.Message.BeanContent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** Messages as lines of text, the connected user's on the right. */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessageAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Message message) {
        TextView line = holder.getView(android.R.id.text1);
        line.setText(text(message.getContent()));
        // A null sender id, or any other user's id, aligns the line to the start.
        line.setGravity(message.getSenderUserId() != null
                && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId()) ? Gravity.END : Gravity.START);
    }

    /** A text message's text; a call hint, its content; another kind, its kind's name. */
    public static String text(MessageContent content) {
        // A null content shows as an empty line rather than failing.
        if (content == null) return "";
        // A BeanContent whose bean is a call hint takes its ext_info content; any other
        // BeanContent falls through to the kind's name.
        if (content instanceof BeanContent && ((BeanContent) content).getBean() instanceof CustomTellHintBean) {
            return ((CustomTellHintBean) ((BeanContent) content).getBean()).getExt_info().getContent();
        }
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : content.getObjectName();
    }
}
