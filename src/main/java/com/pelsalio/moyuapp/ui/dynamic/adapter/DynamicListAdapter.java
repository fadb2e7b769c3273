/*
 * Lists moments as plain text rows built in code, one TextView per moment showing its content.
 * Tapping a row opens DynamicDetailActivity for that moment's id. The data list and context come
 * from BaseRecyclerMoreAdapter.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailActivity;

/** Moments, one row each with its text, opening its detail (from: the screen that lists them). */
public class DynamicListAdapter extends BaseRecyclerMoreAdapter<DynamicListBean.ListBean> {

    public DynamicListAdapter(Context context, String from) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        // Padding is in raw pixels, so it does not scale with screen density.
        row.setPadding(32, 24, 32, 24);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. The row
        // itself is the item view.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicListBean.ListBean moment = mDatas.get(position);
        ((TextView) holder.itemView).setText(moment.getContent());
        // The listener is reset on every bind, so a recycled row opens the moment it now shows.
        holder.itemView.setOnClickListener(v -> DynamicDetailActivity.toActivity(mContext, moment.getMoment_id()));
    }
}
