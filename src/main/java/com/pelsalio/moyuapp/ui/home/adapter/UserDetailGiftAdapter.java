/*
 * Shows UserDetailGiftBean items in the same item_ud_gift_view layout that GiftQianAdapter uses,
 * but on BaseRecyclerMoreAdapter's plain RecyclerView path. Each bind looks up the image and name
 * views by id and fills them, and the showNum flag chooses the name format for every row.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.UserDetailGiftBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** Gifts with their image and name, and with showNum how many of each. */
public class UserDetailGiftAdapter extends BaseRecyclerMoreAdapter<UserDetailGiftBean> {
    /**
     * Fixed at construction. When true, " x" and the count follow the name, so a gift named Rose
     * with gift_num 3 reads "Rose x3"; when false, only the name shows.
     */
    private final boolean showNum;

    public UserDetailGiftAdapter(Context context, boolean showNum) {
        super(context);
        this.showNum = showNum;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ud_gift_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserDetailGiftBean gift = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, gift.getGift_image(), (ImageView) holder.itemView.findViewById(R.id.iv_gift_img));
        ((TextView) holder.itemView.findViewById(R.id.tv_gift_name))
                .setText(showNum ? gift.getGift_name() + " x" + gift.getGift_num() : gift.getGift_name());
    }
}
