/*
 * Prompts the user to pay for an accost with a gift. The constructor fills the shared hint layout
 * with the gift's name, coin price and image. OK posts chat_user_id and confirm=1 to the accost
 * endpoint. Only a successful response closes the dialog, posts an AccostGiftEvent carrying the
 * returned gift image with the caller's type and location, and then calls the optional listener.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Today's free accost is used: the gift an accost costs; OK sends it (confirm=1), then the gift
 * animates (AccostGiftEvent of this type and location) and the listener hears of it.
 */
public class AccostDialog extends HintDialog {
    /**
     * Optional, and may still be unset when the request succeeds.
     */
    private AccostListener listener;

    public interface AccostListener {
        void onAccost();
    }

    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type) {
        // Uses a null location, so the posted event carries none.
        this(context, bean, userId, type, null);
    }

    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type, int[] location) {
        super(context, "搭讪");
        // For example, a gift worth 20 coins gives a hint ending in "(20金币)" followed by the rest
        // of the text.
        setShowHint("送Ta" + bean.getGift_name() + "(" + bean.getGift_coin() + "金币)即可搭讪");
        ivImage.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(context, bean.getGift_show_image(), ivImage);
        setOkText("送礼搭讪");
        // Replaces HintDialog's OK handler, so the button neither dismisses nor calls a
        // ConfirmListener. The dialog stays open while the request runs.
        tvOk.setOnClickListener(v -> OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.ACCOST_GIFT)
                .params("chat_user_id", userId).params("confirm", 1)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        // Dismissed only on success. onError is not overridden here.
                        dismiss();
                        // Uses the gift image from the server's response data, not the one from
                        // the bean passed in.
                        EventBus.getDefault().post(new AccostGiftEvent(response.body().data.getGift_show_image(), type, location));
                        if (listener != null) {
                            listener.onAccost();
                        }
                    }
                }));
    }

    public void setListener(AccostListener listener) {
        this.listener = listener;
    }
}
