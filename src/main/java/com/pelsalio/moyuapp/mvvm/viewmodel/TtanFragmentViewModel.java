/*
 * Backs the swipe-card screen. load fetches the card list from CARD_LIST and hands it to the base
 * refresh model. Each other method posts one action for a card's user. Only startChat and
 * startCallVideo act on the reply: one opens the chat screen, the other starts the video call
 * through the AgoraProxy singleton.
 */
package com.pelsalio.moyuapp.mvvm.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.bean.main.CardBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.manager.CallConstants;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.xylx.wchat.mvvm.viewmodel.BaseRefreshViewModel;

/** The swipe cards and what their buttons do. */
public class TtanFragmentViewModel extends BaseRefreshViewModel<CardBean.ListDTO> {

    public TtanFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load(int page) {
        // The page number is not sent, so every load asks for the same card list and only tags the
        // result with the requested page.
        OkGo.<LzyResponse<CardBean>>post(ApiUrls.CARD_LIST).execute(new JsonCallback<LzyResponse<CardBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CardBean>> response) {
                // The cards are nested one level deeper than in other replies, under data.list.
                onLoaded(page, response.body().data.list);
            }

            @Override
            public void onError(Response<LzyResponse<CardBean>> response) {
                super.onError(response);
                // On failure the requested page is reported with null data.
                onLoaded(page, null);
            }
        });
    }

    /** type 1 likes the user, 0 passes them. */
    public void likeOrUnlike(int type, String userId) {
        // The reply is ignored, so nothing on screen depends on whether the like or pass was
        // recorded.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.CARD_LIKE).params("type", type).params("user_id", userId)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                    }
                });
    }

    /** START_CHAT, then the chat screen. The flag (false from the cards) is read nowhere. */
    public void startChat(String userId, boolean flag) {
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT).params("chat_user_id", userId)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // The activity is started from the Application context, which has no task
                        // of its own. FLAG_ACTIVITY_NEW_TASK is therefore required for
                        // startActivity to succeed. The chat screen gets the other user's
                        // im_account from the reply.
                        getApplication().startActivity(new Intent(getApplication(), ChatActivity.class)
                                .putExtra("im_account", response.body().data.getIm_account())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
    }

    /** START_VIDEO_CALL, then the invitation and the call screen. */
    public void startCallVideo(String userId) {
        // use_free is always sent as 0 from this method.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.START_VIDEO_CALL).params("host_user_id", userId).params("use_free", 0)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // Face support is set on the proxy before the invitation is sent:
                        // support_face 1 turns it on, and any other value turns it off.
                        AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        // The invitation carries the callee's user info from the reply, the
                        // CALL_SOURCE constant and the reply's jHConfig.
                        AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(),
                                CallConstants.CALL_SOURCE, response.body().data.jHConfig);
                    }
                });
    }
}
