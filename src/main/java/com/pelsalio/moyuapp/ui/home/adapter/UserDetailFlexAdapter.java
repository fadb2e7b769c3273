/*
 * Lists plain strings through BaseRecyclerMoreAdapter's mDatas, with a single view type: each row
 * inflates item_social_view, and bind writes the string into its stvtypevalue TextView.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;

/** Tags as chips. */
public class UserDetailFlexAdapter extends BaseRecyclerMoreAdapter<String> {

    public UserDetailFlexAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so the layout's own params apply
        // and RecyclerView adds the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_social_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.stvtypevalue)).setText(mDatas.get(position));
    }
}
