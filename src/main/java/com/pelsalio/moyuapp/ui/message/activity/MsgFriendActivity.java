/*
 * Shows a paged list of friend messages loaded from the server, with pull-to-refresh and
 * load-more. init sets up the refresh layout and adapter, then getData posts the current page.
 * onRefresh resets page to 1 and onLoadMore raises it before calling getData again. In the
 * callback, the shared page field decides whether the results replace or extend the adapter and
 * whether the header or footer animation is ended, so page must be set before each request. When
 * the adapter ends up empty, tv_null is shown in place of the list.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.message.MsgFriendBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFriendAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class MsgFriendActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_null)
    TextView tv_null;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    private MsgFriendAdapter mAdapter;

    /**
     * Page index sent as the "page" parameter, starting at 1; 1 means a fresh load and anything
     * higher means load-more.
     */
    private int page = 1;

    private void getData(){

        OkGo.<LzyResponse<MsgFriendBean>>post(ApiUrls.MSG_FRIEND_LIST)
                .tag(this)
                .params("page",page)
                .execute(new JsonCallback<LzyResponse<MsgFriendBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<MsgFriendBean>> response) {
                        super.onError(response);
                        LogUtils.d(" onError -->> " );
                        // The failed page is asked for again by the next load-more.
                        if (page > 1){
                            // For example, a failed page 3 sets page back to 2, so the increment
                            // in onLoadMore asks for 3 again.
                            page--;
                            // Passing false ends the footer animation as a failure; a failed first
                            // page ends the header animation instead.
                            mRefreshLayout.finishLoadMore(false);
                        }else {
                            mRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<MsgFriendBean>> response) {
                        LogUtils.d(" onSuccess -->> " + new Gson().toJson(response.body().data));
                        // The views belong to this activity, so the callback stops if the activity
                        // is gone or closing.
                        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing() || response == null){
                            return;
                        }
                        List<MsgFriendBean.ListDTO> mData = response.body().data == null ? null : response.body().data.getList();

                        // No data, or a null or empty list, leaves whatever the adapter already holds in place.
                        if (mData != null && mData.size() > 0 ){
                            // Later pages are appended, while page 1 replaces the whole list, so a
                            // pull-to-refresh drops the pages loaded before.
                            if (mAdapter != null && page > 1){
                                mAdapter.addData(mData);
                            }else if (mAdapter != null ){
                                mAdapter.setNewInstance(mData);
                            }

                        }
                        // The empty check runs after merging, so a refresh that returns nothing
                        // keeps the old rows visible rather than showing tv_null.
                        if (mAdapter != null && (mAdapter.getData() == null || mAdapter.getData().size() == 0)){
                            tv_null.setVisibility(View.VISIBLE);
                            mRvContent.setVisibility(View.GONE);
                        }else {
                            tv_null.setVisibility(View.GONE);
                            mRvContent.setVisibility(View.VISIBLE);
                        }
                        if (page > 1){
                            // The animation that started this request is closed after a 200 ms
                            // delay.
                            mRefreshLayout.finishLoadMore(200);
                        }else {
                            mRefreshLayout.finishRefresh(200);
                        }
                    }
                });

    }

    private void initRefreshLayout(){
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // This activity is both listeners, so both gestures end up in getData through the shared
        // page counter.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initAdater(){
        LinearLayoutManager manager  = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(manager);
        // The adapter must exist before the first getData, because the callback only fills it when
        // it is non-null.
        mAdapter = new MsgFriendAdapter();
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_friend_layout;
    }

    @Override
    public void init() {
        initRefreshLayout();
        initAdater();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // First request, made with page still at 1, so its result goes through setNewInstance.
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; onError lowers it again if the request fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
