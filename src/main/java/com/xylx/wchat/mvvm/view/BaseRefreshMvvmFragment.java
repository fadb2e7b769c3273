/*
 * Wraps each screen's bound layout in a vertical column with an optional 48dp title bar and a
 * hidden full-size loading label over the content. WrapRefresh ties a RefreshLayout and an adapter
 * to the view model: pull-to-refresh asks for page 1 and adapter load-more for the next page. Each
 * list the view model emits replaces the rows, extends them or leaves them as they are, and
 * settles both widgets' states. mBinding and mViewModel are set in onCreateView, before any hook
 * runs.
 */
package com.xylx.wchat.mvvm.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xylx.wchat.mvvm.viewmodel.BaseRefreshViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of an MVVM screen: binds layout V, makes the view model, runs initView, initListener,
 * initViewObservable and then initData (at the first show when lazy), and keeps the fragment on
 * EventBus while it lives.
 */
public abstract class BaseRefreshMvvmFragment<V extends ViewDataBinding, VM extends BaseRefreshViewModel<? extends T>, T> extends Fragment {
    protected V mBinding;
    /** Public, as helpers in a subclass's package read them. */
    public VM mViewModel;
    public Activity mActivity;
    protected Context mContext;
    protected Application mApplication;
    private TextView loadingView;
    /**
     * Set once initData has run and never cleared, so with enableLazy the fragment loads only at
     * its first resume, and later resumes or recreated views skip loading.
     */
    private boolean loaded;

    protected abstract int onBindLayout();

    public abstract VM initViewModel();

    protected abstract void initView();

    public abstract void initData();

    protected boolean enableSimpleBar() {
        return false;
    }

    protected String onBindBarTitleText() {
        return null;
    }

    public void initListener() {
    }

    protected void initViewObservable() {
    }

    protected boolean enableLazy() {
        return false;
    }

    protected boolean enableAdapterLoadMore() {
        return false;
    }

    protected WrapRefresh onBindWrapRefresh() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
        mApplication = mActivity.getApplication();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // register throws EventBusException when the class and its supers have no @Subscribe
            // method; the catch leaves such a fragment unregistered.
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscribers) {
            // a screen without @Subscribe methods
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), container, false);
        mViewModel = initViewModel();
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        if (enableSimpleBar()) {
            TextView bar = new TextView(mContext);
            bar.setGravity(Gravity.CENTER);
            bar.setText(onBindBarTitleText());
            // 48dp high, e.g. 144px at density 3; onBindBarTitleText gives null unless overridden.
            root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        }
        FrameLayout content = new FrameLayout(mContext);
        content.addView(mBinding.getRoot());
        loadingView = new TextView(mContext);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setVisibility(View.GONE);
        // Added after the binding's root, so the label draws above the content whenever it is
        // shown.
        content.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Height 0 with weight 1 gives the content frame all the height left below the bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initViewObservable();
        // The return value is discarded; only building a WrapRefresh inside the override has an
        // effect.
        onBindWrapRefresh();
        if (!enableLazy()) {
            loaded = true;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Shows text over the screen until the first page arrives. */
    protected void showLoadingView(String text) {
        loadingView.setText(text);
        loadingView.setVisibility(View.VISIBLE);
    }

    /** Joins pull-to-refresh and the adapter's load-more to the view model's pages. */
    public class WrapRefresh {
        @SuppressWarnings("unchecked")
        public WrapRefresh(RefreshLayout refreshLayout, BaseQuickAdapter adapter) {
            // The refresh layout's own pull-up load-more is off; further pages come only through
            // the adapter's load-more module, and only when enableAdapterLoadMore allows.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(layout -> mViewModel.onViewRefresh());
            if (enableAdapterLoadMore()) {
                adapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.onViewLoadMore());
            }
            // Observing with the view's lifecycle means WrapRefresh must be built while the view
            // exists, as onViewCreated does through onBindWrapRefresh.
            mViewModel.mList.observe(getViewLifecycleOwner(), list -> {
                loadingView.setVisibility(View.GONE);
                // A null list marks a failed load: the refresh ends as failed and the adapter
                // keeps its rows.
                refreshLayout.finishRefresh(list != null);
                // page holds the number of the page just loaded, so page 1, e.g. after a
                // pull-to-refresh, replaces the rows and later pages are appended.
                if (list != null && mViewModel.page == 1) {
                    adapter.setList(list);
                } else if (list != null) {
                    adapter.addData(list);
                }
                if (enableAdapterLoadMore()) {
                    if (list == null) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    } else if (list.isEmpty()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        }
    }
}
