/*
 * Lays out a row of rounded moment images, with item widths chosen from the number of items. With
 * fewer than four items, each image gets a fixed 88dp width. With four or more, the screen width
 * minus 87dp is split into four equal parts. Every item except the last gets a 5dp right margin,
 * and a click reports the bound position to an optional ItemClickListener.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

public class UserDetailMomentAdapter extends BaseRecyclerMoreAdapter<String> {

    private int itemH;
    private int itemNormalW;
    private int itemW;
    private int rightMargin;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public UserDetailMomentAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        // All pixel sizes are computed once here from the constructor's context, so binding does
        // no dp conversion.
        itemH = ScreenUtils.dip2px(mContext, 106);
        itemNormalW = ScreenUtils.dip2px(mContext, 88);
        // Example: a 1080px-wide screen at density 3 gives 87dp = 261px, and (1080 - 261) / 4 =
        // 204px after integer division.
        itemW = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 87)) / 4;
        rightMargin = ScreenUtils.dip2px(mContext, 5);
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LinearLayout.LayoutParams layoutParams;
        // The choice depends on the whole list size, so adding a fourth item switches every item
        // to the screen-based width once rows are rebound.
        if (mDatas.size() < 4) {
            layoutParams = new LinearLayout.LayoutParams(itemNormalW, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(itemW, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Leaving the last item without a margin keeps the row from ending in a gap.
        if (position != mDatas.size() - 1) {
            layoutParams.rightMargin = rightMargin;
        }

        // LinearLayout.LayoutParams are set here, so the item view's own size from the layout file
        // is replaced on every bind.
        holder.itemView.setLayoutParams(layoutParams);

        MomentViewHolder momentHolder = (MomentViewHolder) holder;
        ImageLoadeUtils.loadCornerImage(mContext, mDatas.get(position), 8, momentHolder.mImageView);
        // The lambda captures the position at bind time, and that captured value is what the
        // listener receives.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onclick(position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MomentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_moment, viewGroup, false));
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public static class MomentViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;

        public MomentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The moment image is found under the iv_head id in item_user_detail_moment.
            mImageView = itemView.findViewById(R.id.iv_head);
        }
    }


    /**
     * Receives the data-list index of the clicked image.
     */
    public interface ItemClickListener {
        void onclick(int index);
    }
}
