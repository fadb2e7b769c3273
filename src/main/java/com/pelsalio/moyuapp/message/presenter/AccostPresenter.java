/*
 * Drives the one-tap greeting screen. getFllowInfo and getOneAccostList each post with no
 * parameters and pass the parsed data to AccostView. oneAccost sends the chosen user ids and
 * broadcasts the returned QuickChatBean on the default EventBus instead of calling the view. In
 * every success path, a null response or null data ends the callback without any effect. The first
 * two methods also stop when the view is null. Errors go only to the base callback.
 */
package com.pelsalio.moyuapp.message.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.message.FllowHeartBean;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.mvp.message.view.AccostView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 一键招呼的逻辑
 */
public class AccostPresenter {

    /**
     * Held through a WeakReference, so this presenter alone does not keep the Activity from being
     * garbage collected.
     */
    private WeakReference<Activity> activityRef;
    private AccostView view;

    /**
     * Only stores references; no request is started here.
     */
    public AccostPresenter(Activity activity, AccostView view) {
        activityRef = new WeakReference<>(activity);
        this.view = view;
    }

    public void getFllowInfo() {
        PostRequest<LzyResponse<FllowHeartBean>> post = OkGo.post(ApiUrls.FOLLOW_HEART_INFO);
        post.cacheMode(CacheMode.NO_CACHE);//设置缓存模式
        // Tagging with the presenter lets OkGo cancel this request together with
        // getOneAccostList's by one tag.
        post.tag(this);
        post.execute(new JsonCallback<LzyResponse<FllowHeartBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<FllowHeartBean>> response) {
                // Each guard returns silently, so the view receives nothing and shows no error
                // state for an empty result.
                if (response == null) return;
                FllowHeartBean bean = response.body().data;
                if (bean == null) return;
                if (view == null) return;
                view.getFllowInfo(bean);

            }

            @Override
            public void onError(Response<LzyResponse<FllowHeartBean>> response) {
                super.onError(response);
            }


        });
    }


    /**
     * Loads the list of users offered for one-tap greeting and hands it to the view as a
     * RecListBean.
     */
    public void getOneAccostList() {
        PostRequest<LzyResponse<RecListBean>> post = OkGo.post(ApiUrls.ACCOST_LIST);
        post.cacheMode(CacheMode.NO_CACHE);//设置缓存模式
        post.tag(this);
        post.execute(new JsonCallback<LzyResponse<RecListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                if (response == null) return;
                RecListBean bean = response.body().data;
                if (bean == null) return;
                if (view == null) return;
                view.getOneAccostList(bean);
            }

            @Override
            public void onError(Response<LzyResponse<RecListBean>> response) {
                super.onError(response);
            }


        });
    }


    /**
     * chat_userids is sent exactly as given. Its format, such as how several ids are joined, is up
     * to the caller.
     */
    public void oneAccost(String chat_userids) {
        PostRequest<LzyResponse<QuickChatBean>> post = OkGo.post(ApiUrls.ONE_ACCOST);
        post.params("chat_userids", chat_userids);
        // This request has no tag, so cancelling by the presenter tag leaves it running.
        post.execute(new JsonCallback<LzyResponse<QuickChatBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                if (response == null) return;
                if (response.body() == null) return;
                QuickChatBean bean = response.body().data;
                if (bean == null) return;
                // The result goes to EventBus subscribers of QuickChatBean, not to AccostView.
                EventBus.getDefault().post(bean);

            }

            @Override
            public void onError(Response<LzyResponse<QuickChatBean>> response) {
                super.onError(response);


            }

            // Adds nothing beyond the base callback's finish handling.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

}
