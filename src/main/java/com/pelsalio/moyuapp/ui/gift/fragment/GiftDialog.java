/*
 * A bottom sheet for giving gifts. initViews builds a four-column grid in which a tap marks one
 * gift. showDialog stores the receiver, shows the sheet and fetches the gift list with the coin
 * total. send posts the marked gift to SEND_GIFT. The selection lives in the adapter, and the
 * balance label is refreshed from both the list reply and the send reply.
 */
package com.pelsalio.moyuapp.ui.gift.fragment;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.gift.GiftListBean;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.gift.GiftBaseDialog;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

/**
 * The gift sheet, naming its receiver: the gifts to give with their prices and the sender's coins.
 * The picked gift is sent to the receiver; too few coins (100009) offers the recharge.
 */
public class GiftDialog extends GiftBaseDialog {
    private GiftAdapter adapter;
    /**
     * The receiver's id, set by showDialog and read by send. It is 0 until showDialog has run.
     */
    private int userId;

    public GiftDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    protected void initViews() {
        RecyclerView list = (RecyclerView) findView(R.id.rv_gift);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new GiftAdapter();
        list.setAdapter(adapter);
        // The item is kept by reference, and a full refresh repaints both the old mark and the new
        // one.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selected = adapter.getItem(position);
            adapter.notifyDataSetChanged();
        });
        findView(R.id.tv_gift_send).setOnClickListener(v -> send());
    }

    @Override
    protected void afterInit() {
        setFullWidthScreen();
        // Together with the full-width window this docks the sheet to the bottom edge.
        setGravity(Gravity.BOTTOM);
    }

    public void showDialog(String imAccount, int userId, String nick) {
        this.userId = userId;
        ((TextView) findView(R.id.tv_gift_title)).setText("送礼物给 " + nick);
        // Tagging the request with the dialog lets OkGo cancel it by that tag.
        OkGo.<LzyResponse<GiftListBean>>post(ApiUrls.GIFT_LIST).tag(this).execute(new JsonCallback<LzyResponse<GiftListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<GiftListBean>> response) {
                // The old selection is dropped before the new list is set. Its object is not part
                // of the new list, and send would otherwise post its gift id.
                adapter.selected = null;
                adapter.setList(response.body().data.getList());
                showCoins(response.body().data.getTotal_coin());
            }
        });
        // The sheet shows at once; the grid and balance fill in when the reply arrives.
        show();
    }

    private void showCoins(int coins) {
        ((TextView) findView(R.id.tv_gift_balance)).setText(activity.getString(R.string.recharge_balance) + coins);
    }

    private void send() {
        // Nothing is sent until a gift has been tapped; a toast asks for one instead.
        if (adapter.selected == null) {
            ToastUtil.showToast("请先选择礼物");
            return;
        }
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.SEND_GIFT).params("to_user_id", userId)
                .params("gift_id", adapter.selected.getGift_id()).tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        // The balance label takes the reply's total_coin before the sheet is
                        // dismissed, so the next showDialog starts from it until its own reply
                        // lands.
                        showCoins(response.body().data.getTotal_coin());
                        ToastUtil.showToast("赠送成功");
                        dismiss();
                    }
                });
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }

    /** The gifts: picture, name and price; the picked one is marked. */
    static class GiftAdapter extends BaseQuickAdapter<GiftListBean.GiftBean, BaseViewHolder> {
        /**
         * The tapped gift, or null when none is picked. It is set by the dialog's click listener
         * and reset on each new list.
         */
        GiftListBean.GiftBean selected;

        GiftAdapter() {
            super(R.layout.item_gift);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GiftListBean.GiftBean item) {
            ImageLoadeUtils.loadImage(getContext(), item.getGift_image(), holder.getView(R.id.iv_gift_img));
            holder.setText(R.id.tv_gift_name, item.getGift_name());
            // For example, gift_coin 520 is shown as 520金币.
            holder.setText(R.id.tv_gift_coin, item.getGift_coin() + "金币");
            // The background is set on every bind: colorPrimary for the selected object,
            // item_normal for every other one. A recycled row therefore never keeps an old mark.
            holder.itemView.setBackgroundResource(item == selected ? R.color.colorPrimary : R.color.item_normal);
        }
    }
}
