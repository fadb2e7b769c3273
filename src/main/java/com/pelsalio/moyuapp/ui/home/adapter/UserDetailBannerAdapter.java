/*
 * Shows RotationBean pages at full size. getItemViewType returns each item's type,
 * onCreateViewHolder builds a VideoView or an ImageView from it, and onBindViewHolder picks its
 * branch by the view's class and feeds that view the item's link.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.RotationBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** The profile's banner pages: a video (type 1) plays, an image (type 0) shows. */
public class UserDetailBannerAdapter extends BaseRecyclerMoreAdapter<RotationBean> {

    public UserDetailBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is the view type itself, so RecyclerView keeps video pages and image
        // pages in separate recycling pools.
        return mDatas.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets a VideoView; any other value, 0 included, gets an ImageView.
        View page = viewType == 1 ? new VideoView(mContext) : new ImageView(mContext);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String link = mDatas.get(position).getLink();
        // Each bind sets the path and starts playback at once, so a recycled VideoView switches to
        // the new link as soon as it is rebound.
        if (holder.itemView instanceof VideoView) {
            ((VideoView) holder.itemView).setVideoPath(link);
            ((VideoView) holder.itemView).start();
        } else {
            ((ImageView) holder.itemView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadeUtils.loadImage(mContext, link, (ImageView) holder.itemView);
        }
    }
}
