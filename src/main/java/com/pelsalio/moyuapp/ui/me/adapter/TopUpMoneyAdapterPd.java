/*
 * Lists recharge options as centred TextViews built in code. The items' isSelect flags are the
 * only selection state: getSelectData reads them, and a tap rewrites them, rebinds every row and
 * tells the optional listener.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;

/** The recharge amounts; one is chosen (isSelect 1), a tap moves the choice. */
public class TopUpMoneyAdapterPd extends BaseRecyclerMoreAdapter<SubjectsBean.ListBean> {
    private TopUpClickListener listener;

    public TopUpMoneyAdapterPd(Context context) {
        super(context);
    }

    public void setTopUpMoneyClickLis(TopUpClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the first item with isSelect 1 in list order, or null when no item is marked.
     */
    public SubjectsBean.ListBean getSelectData() {
        for (SubjectsBean.ListBean item : mDatas) {
            if (item.getIsSelect() == 1) {
                return item;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        // The padding is 30 raw pixels above and below, so it does not scale with screen density.
        view.setPadding(0, 30, 0, 30);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectsBean.ListBean item = mDatas.get(position);
        TextView view = (TextView) holder.itemView;
        // Coin 60 with rmb 6 shows as two lines, "60金币" and "¥6".
        view.setText(item.getCoin() + "金币\n¥" + item.getRmb());
        view.setBackgroundResource(item.getIsSelect() == 1 ? R.color.colorPrimary : R.color.item_normal);
        view.setOnClickListener(v -> {
            // Items are compared by reference, so exactly one ends up marked even when two have
            // equal values; notifyDataSetChanged then repaints every background.
            for (SubjectsBean.ListBean other : mDatas) {
                other.setIsSelect(other == item ? 1 : 0);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public interface TopUpClickListener {
        void onItemClick(SubjectsBean.ListBean item);
    }
}
