/*
 * Handles the result of the accost-gift request sent for one user row of HomeSubFragmentAdapter.
 * On success it sets the row's ItemUserInfoBean to chat_type 1, refreshes that row and may post an
 * AccostGiftEvent. On some server error codes it opens a dialog instead. AccostDialogListener
 * reads this callback's adapter, bean and position fields to apply the same row update when the
 * user accosts from that dialog.
 */
package com.pelsalio.moyuapp.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final HomeSubFragmentAdapter adapter;
    final ItemUserInfoBean bean;
    final int position;
    /**
     * Screen x and y of the row's avatar, captured before the request was sent and passed on to
     * AccostGiftEvent and AccostDialog.
     */
    final int[] location;
    final int userId;

    AccostCallback(HomeSubFragmentAdapter homeSubFragmentAdapter, boolean isShowError, ItemUserInfoBean bean, int position,int[] startloc,int userId) {
        super(isShowError);
        adapter=homeSubFragmentAdapter;
        this.bean=bean;
        this.position=position;
        this.location=startloc;
        this.userId=userId;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        super.onError(response);
        LogUtils.d(" onError =  " + response.getException().getMessage());
        // Only a MyServerException carries a server code, so other failures open no dialog here.
        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
            MyServerException exception = (MyServerException) response.getException();
            if (exception.getCode() == 100009) {
                new AccostNoteDialog(ActivityUtils.getTopActivity()).show();
            } else if (exception.getCode() == 400015) {
                Object data = exception.getData();
                // The local bean here is the ChatAccostBean from the error payload and shadows the
                // field; the dialog listener still updates the row's ItemUserInfoBean through this
                // callback.
                if (data != null && data instanceof ChatAccostBean) {
                    ChatAccostBean bean = (ChatAccostBean) data;
                    AccostDialog dialog = new AccostDialog(adapter.getContext(), bean, userId, 1, location);
                    dialog.setListener(new AccostDialogListener(this));
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        LogUtils.json("kaka",response.body().data);
        if (adapter.getContext() == null) return;
        if (response != null && response.body().data != null) {
            String gift_show_image = response.body().data.getGift_show_image();
            bean.setChat_type(1);
            // position already includes the header offset worked out by the adapter, so it is used
            // as is.
            adapter.notifyItemChanged(position);
            LogUtils.json("kaka",position);
            // The gift event is posted only when the response names an image; the row is marked in
            // either case.
            if (!TextUtils.isEmpty(gift_show_image)) {
                EventBus.getDefault().post(new AccostGiftEvent(gift_show_image, 1, location));
            }
        }
    }
}
