/*
 * Posts to GIFT_SWITCH through OkGo and hands the result to the caller's callback: the response's
 * data on success, or error() on failure.
 */
package com.pelsalio.moyuapp.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.httpbean.GifButtionStateBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

/** Asks the server whether the gift button is switched off for the signed-in user. */
public class SthViewShowCheckUtils {
    private static final SthViewShowCheckUtils INSTANCE = new SthViewShowCheckUtils();

    public interface RequestResultCallBack {
        void success(GifButtionStateBean bean);

        void error();
    }

    public static SthViewShowCheckUtils getInstance() {
        return INSTANCE;
    }

    public void checkViewShow(RequestResultCallBack callBack) {
        OkGo.<LzyResponse<GifButtionStateBean>>post(ApiUrls.GIFT_SWITCH)
                .execute(new JsonCallback<LzyResponse<GifButtionStateBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<GifButtionStateBean>> response) {
                        // Passes the wrapped response's data field on as it is.
                        callBack.success(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<GifButtionStateBean>> response) {
                        // The base callback's own error handling runs first, then the caller's.
                        super.onError(response);
                        callBack.error();
                    }
                });
    }
}
