/*
 * Binds SocialBean items to SuperTextView labels for a RecyclerView. Each label shows the bean's
 * type followed by its value, and its colours come from the sex value fixed at construction. 0
 * gives one background and text colour pair, and any other value gives a second pair.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.SocialBean;

public class SocialAdapter extends BaseRecyclerMoreAdapter<SocialBean> {
    /**
     * Set once in the constructor and shared by every row, so all labels in one adapter use the
     * same colour pair.
     */
    private int sex = 0;

    public SocialAdapter(Context mContext, int sex) {
        super(mContext);
        this.sex = sex;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SocialBean bean = mDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Type and value are concatenated with no separator between them.
        viewHolder.stvtypevalue.setText(bean.getType() + bean.getValue());

        // Colours are set on every bind, not only once, so a recycled holder always shows this
        // adapter's pair.
        if (sex == 0) {
            viewHolder.stvtypevalue.setSolid(Color.parseColor("#F1EFFF"));
            viewHolder.stvtypevalue.setTextColor(Color.parseColor("#7D6CFF"));
        } else {
            viewHolder.stvtypevalue.setSolid(Color.parseColor("#E9F8FF"));
            viewHolder.stvtypevalue.setTextColor(Color.parseColor("#68CAF8"));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_social_view, viewGroup, false));
    }

    /**
     * Caches the label view so binding skips a findViewById for every row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SuperTextView stvtypevalue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            stvtypevalue = itemView.findViewById(R.id.stvtypevalue);
        }
    }
}
