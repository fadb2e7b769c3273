/*
 * Shows a paged list of one user's dynamic entries, fetched by POST with the user id and a page
 * counter. init reads the user id from the launch intent and picks the title by comparing it with
 * the stored current user id. initData sends the first request, turns pull-to-refresh off, hooks
 * load-more to the same request and then creates the adapter. Each reply either replaces the list
 * (page 1) or appends to it, and a first cached reply may fill the list before the network reply
 * arrives. The empty hint follows whether the adapter holds any items.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.dynamic.adapter.DynamicListAdapter;
import com.pelsalio.moyuapp.utils.Shareds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.blankj.utilcode.util.LogUtils;

public class UserDynamicActivity extends BaseActivity {
    /**
     * Key under which toActivity stores the user id and init reads it back.
     */
    private static String INTENT_USER_ID = "userId";
    /**
     * Stays 0 when the launch intent carries no user id.
     */
    private int userID;
    /**
     * Next page to request, starting at 1; a later page advances it only when it returns items, so
     * an empty or failed page is asked for again.
     */
    private int page = 1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_null)
    TextView tvNull;

    private LinearLayoutManager linearLayoutManager;
    private DynamicListAdapter mAdapter;

    /**
     * Set by the first cache hit so that later cache hits do not overwrite the list.
     */
    private boolean isInitCache = false;

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        if (intent.hasExtra(INTENT_USER_ID)) {
            userID = intent.getIntExtra(INTENT_USER_ID, 0);
        }
        // isSelf compares userID with the id stored in Shareds.
        if (isSelf()) {
            mTvTitle.setText("我的动态");
        } else {
            mTvTitle.setText("Ta的动态");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The request runs asynchronously; its callbacks use mAdapter, which initAdapter below
        // creates.
        getUserListData();
        // Only load-more is offered, and it calls the same request with the current page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getUserListData();
            }
        });
        initAdapter();
    }

    private void getUserListData() {
        // FIRST_CACHE_THEN_REQUEST hands any cached reply to onCacheSuccess and then the network
        // reply to onSuccess; tag(this) groups the request under this activity.
        OkGo.<LzyResponse<DynamicListBean>>post(ApiUrls.USER_DYNAMIC_LIST)
                .params("profile_user_id", userID + "")
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        LogUtils.d("getUserListData -->> ", "onSuccess ");
                        // A reply can arrive while the activity is closing; the views are not
                        // touched then.
                        if (UserDynamicActivity.this.isDestroyed() || UserDynamicActivity.this.isFinishing()) {
                            return;
                        }
                        // Example: a first reply with 10 items replaces the list and page becomes
                        // 2; a page-2 reply with 0 items ends load-more and page stays 2.
                        if (page == 1) {
                            mAdapter.updateItems(response.body().data.getList());
                            rv_list.setVisibility(View.VISIBLE);
                            // Page 1 advances even when its list is empty.
                            page++;
                        } else {
                            if (response.body().data.getList().size() > 0) {
                                mAdapter.addItems(response.body().data.getList());
                                refreshLayout.finishLoadMore();
                                page++;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The empty hint is based on the adapter's whole list, not just this
                        // reply.
                        if (mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
                            tvNull.setVisibility(View.VISIBLE);
                        } else {
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DynamicListBean>> response) {
                        super.onError(response);
                        // page stays, so the next load-more asks for the same page again
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        if (UserDynamicActivity.this.isDestroyed() || UserDynamicActivity.this.isFinishing()) {
                            return;
                        }
                        // 仅在初次加载时使用缓存数据替换并标记
                        if (!isInitCache) {
                            isInitCache = true;
                            // The cached page replaces the list, and the network reply for page 1
                            // replaces it again in onSuccess.
                            mAdapter.updateItems(response.body().data.getList());
                            // The list is shown only when the cached page holds items.
                            if (response.body().data.getList().size() > 0) {
                                rv_list.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);


        mAdapter = new DynamicListAdapter(mContext, "UserDynamicActivity");
        rv_list.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }


    // 判断是否是自己
    private boolean isSelf() {
        return Shareds.getInstance().getUserId() == userID;
    }

    /**
     * Starts this screen for the given user, passing the id under INTENT_USER_ID so init can read
     * it.
     */
    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDynamicActivity.class);
        intent.putExtra(INTENT_USER_ID, userId);
        context.startActivity(intent);
    }
}
