/*
 * Draws each PayTypeBean as a radio-style check row built in code, and after any tap exactly one
 * item is selected. The optional listener hears the tapped item after the selection has moved.
 */
package com.pelsalio.moyuapp.ui.pay.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.pay.PayTypeBean;

/** The pay channels; the chosen one (selected 1) is checked, a tap moves the choice. */
public class PayTypeAdapter extends BaseRecyclerMoreAdapter<PayTypeBean> {
    private CategoryAdapterItemClickListener listener;

    public PayTypeAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(CategoryAdapterItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckedTextView view = new CheckedTextView(mContext);
        view.setCheckMarkDrawable(android.R.drawable.btn_radio);
        // The padding is in pixels, not dp.
        view.setPadding(30, 30, 30, 30);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayTypeBean item = mDatas.get(position);
        CheckedTextView view = (CheckedTextView) holder.itemView;
        view.setText(item.getName());
        view.setChecked(item.getSelected() == 1);
        // For example, with three channels and the second tapped, the second becomes 1 and the
        // others 0, then every row rebinds.
        view.setOnClickListener(v -> {
            for (PayTypeBean other : mDatas) {
                other.setSelected(other == item ? 1 : 0);
            }
            // A full refresh is needed because the previously checked row elsewhere must be
            // unchecked too.
            notifyDataSetChanged();
            // With no listener set, the tap only moves the choice.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public interface CategoryAdapterItemClickListener {
        void onItemClick(PayTypeBean item);
    }
}
