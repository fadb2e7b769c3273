/*
 * Loads one moment's detail by its id and follows or unfollows the moment's author for an
 * Activity-based screen. getDynamicData posts the moment id and hands the parsed ListBean to the
 * listener, but only when both the listener and the data are present. user_follow posts the
 * author's user id with op. On success it writes op back into the same bean and restyles the given
 * button. Both requests are tagged with the presenter, so a caller can cancel them together
 * through OkGo's tag cancellation.
 */
package com.pelsalio.moyuapp.dynamic.presenter;

import android.app.Activity;
import android.graphics.Color;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.mvp.dynamic.view.DynamicDetailListener;
import com.pelsalio.moyuapp.view.RoundTextView;

/**
 * 动态详情
 */
public class DynamicDetailPresenter {

    /**
     * Receives the loaded detail. It may be null, in which case results are dropped.
     */
    private DynamicDetailListener listener;
    /**
     * Read only by user_follow, to skip button updates once this screen is finishing or destroyed.
     */
    private Activity activity;

    private int momentId;

    /**
     * Only stores its arguments. No request is sent until getDynamicData or user_follow is called.
     */
    public DynamicDetailPresenter(Activity activity, DynamicDetailListener lis, final int momentId) {
        this.listener = lis;
        this.activity = activity;
        this.momentId = momentId;
    }

    /**
     * 获取动态详情数据
     */
    public void getDynamicData() {
        PostRequest<LzyResponse<DynamicListBean.ListBean>> post = OkGo.post(ApiUrls.DYNAMIC_DETAIL);
        post.params("moment_id", momentId);
        post.cacheMode(CacheMode.NO_CACHE);//设置缓存模式
        post.cacheTime(60 * 60 * 24);//缓存过期时间
        post.tag(this);
        post.execute(new JsonCallback<LzyResponse<DynamicListBean.ListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<DynamicListBean.ListBean>> response) {
                com.blankj.utilcode.util.LogUtils.d("getDynamicData -->> "," onSuccess ");

                // When data is null, the listener is not called and the screen keeps whatever it
                // showed before.
                DynamicListBean.ListBean data = response.body().data;
                if (listener != null && data != null) {
                    listener.getDetail(data);
                }
            }

            @Override
            public void onError(Response<LzyResponse<DynamicListBean.ListBean>> response) {
                // A failure is only logged here, so the listener never learns the load failed.
                super.onError(response);
                com.blankj.utilcode.util.LogUtils.d("getDynamicData -->> "," onError ");
            }
        });
    }

    /**
     * 关注
     */
    public void user_follow(final RoundTextView tvState, final DynamicListBean.ListBean bean, final int op) {
        PostRequest<LzyResponse<CommonBean>> post = OkGo.post(ApiUrls.FOLLOW_USER);
        // The follow target is the moment author's user_id, not momentId.
        post.params("profile_user_id", bean.getUser_id());
        post.params("op", op);
        post.tag(this);
        post.execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                // tvState belongs to this Activity's layout, so nothing is touched once it is
                // gone. In that case the bean is also left unchanged.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

                // op is stored as the new state and then read back. For example, op 1 gives the
                // grey #D1D1D1 "已关注" style, and any other value (such as 0) gives the red #F55363
                // "+关注" style.
                bean.setIs_liked(op);
                if (bean.getIs_liked() == 1) {
                    tvState.setText("已关注");
                    tvState.setTextColor(Color.parseColor("#D1D1D1"));
                    tvState.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
                } else {
                    tvState.setText("+关注");
                    tvState.setTextColor(Color.parseColor("#F55363"));
                    tvState.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
                }
            }

            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                // On failure the bean and the button keep their previous state.
                super.onError(response);
            }
        });
    }
}
