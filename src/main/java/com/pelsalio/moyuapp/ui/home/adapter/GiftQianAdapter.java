/*
 * Binds UserDetailGiftBean rows to item_ud_gift_view through BaseQuickAdapter: the constructor
 * fixes the layout and registers the gift image id, so a listener set for child clicks fires when
 * that image is tapped. convert then loads the image and sets the name.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.UserDetailGiftBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** A profile's gift preview: each gift's image (a child click) and name. */
public class GiftQianAdapter extends BaseQuickAdapter<UserDetailGiftBean, BaseViewHolder> {

    public GiftQianAdapter() {
        super(R.layout.item_ud_gift_view);
        addChildClickViewIds(R.id.iv_gift_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserDetailGiftBean item) {
        ImageLoadeUtils.loadImage(getContext(), item.getGift_image(), holder.getView(R.id.iv_gift_img));
        holder.setText(R.id.tv_gift_name, item.getGift_name());
    }
}
