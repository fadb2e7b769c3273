/*
 * Fills each item_msg_friend row through its data binding from a MsgFriendBean.ListDTO.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.message.MsgFriendBean;
import com.pelsalio.moyuapp.databinding.ItemMsgFriendBinding;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** Friend rows: avatar, nick name and signature. */
public class MsgFriendAdapter extends BaseQuickAdapter<MsgFriendBean.ListDTO, BaseDataBindingHolder<ItemMsgFriendBinding>> {

    public MsgFriendAdapter() {
        super(R.layout.item_msg_friend);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMsgFriendBinding> holder, MsgFriendBean.ListDTO item) {
        ItemMsgFriendBinding binding = holder.getDataBinding();
        // The avatar loads with the adapter's context into ivHead; the name and signature are set
        // as plain text.
        ImageLoadeUtils.loadImage(getContext(), item.avatar, binding.ivHead);
        binding.tvName.setText(item.nick_name);
        binding.tvSign.setText(item.sign);
    }
}
