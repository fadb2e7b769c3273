/*
 * Prompts the user to pay coins to view a user's WeChat. OK posts profile_user_id and confirm=1,
 * and on success it swaps this dialog for a WechatDialog built from the response data.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

/** What seeing a user's WeChat costs; OK pays it (confirm=1), then shows the WeChat. */
public class WechatCostDialog extends HintDialog {

    public WechatCostDialog(Activity activity, int costCoin, int userId) {
        super(activity, "查看微信");
        // For example, a costCoin of 50 puts 50 into the middle of the hint text.
        setShowHint("查看Ta的微信需要" + costCoin + "金币");
        // Overrides HintDialog's OK handler, so the dialog stays open during the request and no
        // ConfirmListener runs.
        tvOk.setOnClickListener(v -> OkGo.<LzyResponse<WeChatLookBean>>post(ApiUrls.WECHAT_LOOK)
                .params("profile_user_id", userId).params("confirm", 1)
                .execute(new JsonCallback<LzyResponse<WeChatLookBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WeChatLookBean>> response) {
                        dismiss();
                        // Opened on the same activity, using the account and QR code from the
                        // response.
                        new WechatDialog(activity, response.body().data).show();
                    }
                }));
    }
}
