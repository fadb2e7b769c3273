/*
 * Shows a refreshable, paged list of users for one type and plays a gift animation on request.
 * newInstance stores the type in the arguments; initView copies it into the field and builds the
 * adapter, and initData hands the type to the view model and starts the first refresh.
 * onBindWrapRefresh gives the base class the refresh layout and adapter, so it must run after
 * initView has created the adapter. EventBus handlers on the main thread replace the search
 * filters and refresh, play a grow-then-fly-away gift animation, or refresh and scroll to the top.
 * The isPlayAnim flag, shared by both animation stages, allows only one gift animation at a time.
 */
package com.pelsalio.moyuapp.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.adapter.HomeSubFragmentAdapter;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.databinding.FragmentHomeSubLayoutBinding;
import com.pelsalio.moyuapp.dialog.HomeFilterDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.event.SearchEvent;
import com.pelsalio.moyuapp.mvvm.ViewModelFactory;
import com.pelsalio.moyuapp.mvvm.viewmodel.HomeSubViewModel;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.xylx.wchat.mvvm.view.BaseRefreshMvvmFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSubNoHeadViewFragment extends BaseRefreshMvvmFragment<FragmentHomeSubLayoutBinding, HomeSubViewModel, Object> {

    /**
     * Stays "rec" until initView reads the "type" argument.
     */
    private String type = "rec";

    /**
     * The type goes into the arguments under "type", the key that initView reads back.
     */
    public static HomeSubNoHeadViewFragment newInstance(String type) {
        HomeSubNoHeadViewFragment fragment = new HomeSubNoHeadViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onBindLayout() {
        return R.layout.fragment_home_sub_layout;
    }

    @Override
    protected boolean enableSimpleBar() {
        return false;
    }

    @Override
    protected String onBindBarTitleText() {
        return "卡卡";
    }

    @Override
    public HomeSubViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(mApplication)).get(HomeSubViewModel.class);
    }

    @Override
    public void initData() {
        // The type is set before onViewRefresh so that the first request uses it.
        mViewModel.type = type;
        mViewModel.onViewRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void initViewObservable() {

    }

    private HomeSubFragmentAdapter communityHomeAdapter;

    @Override
    protected void initView() {
        showLoadingView("加载中...");
        // getArguments() is null when the fragment was not built through newInstance, and this
        // line then throws.
        type = getArguments().getString("type");
        mBinding.rvcommunitymhp.setLayoutManager(new LinearLayoutManager(mActivity));
        communityHomeAdapter = new HomeSubFragmentAdapter();
        mBinding.rvcommunitymhp.setAdapter(communityHomeAdapter);
        mBinding.getRoot().findViewById(R.id.tv_home_filter).setOnClickListener(v -> new HomeFilterDialog(mActivity).show());
        // Gender 0 sets showMan to true; any other gender, or no stored info, sets it to false.
        if (null != Shareds.getInstance().getMyInfo()) {
            if (Shareds.getInstance().getMyInfo().getGender() == 0) {
                communityHomeAdapter.setShowMan(true);
            } else {
                communityHomeAdapter.setShowMan(false);
            }
        } else {
            communityHomeAdapter.setShowMan(false);
        }

        communityHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llhtsrview) {
                // position indexes the adapter's current data, so the detail screen opens for that
                // row's user_id.
                UserDetailNewActivity.toActivity(mContext, communityHomeAdapter.getData().get(position).getUser_id());
            } else if (view.getId() == R.id.tv_chat_msg) {

            }
        });
    }

    @Override
    protected boolean enableLazy() {
        return true;
    }

    @Override
    protected boolean enableAdapterLoadMore() {
        return true;
    }

    @NonNull
    @Override
    protected BaseRefreshMvvmFragment<FragmentHomeSubLayoutBinding, HomeSubViewModel, Object>.WrapRefresh onBindWrapRefresh() {
        // Relies on communityHomeAdapter from initView; before initView runs it is still null.
        return new WrapRefresh(mBinding.refreshLayout, communityHomeAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        // Drops events that arrive after the activity is finishing or destroyed, or after the
        // fragment is detached.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed() && !isDetached()) {
            // Only the visible instance reacts, so hidden sibling tabs do not refresh on the same
            // search.
            if (getUserVisibleHint() && isVisible()) {
                // The list's contents are replaced rather than the list itself; if paramList is
                // null, the refresh still runs with whatever filters the view model already holds.
                if (mViewModel.paramList != null) {
                    mViewModel.paramList.clear();
                    mViewModel.paramList.addAll(event.getList());
                }
                mViewModel.onViewRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent event) {
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed() && !isDetached()) {
            if (getUserVisibleHint() && !isHidden()) {
                // Only type 1 starts the animation; other types are ignored here.
                if (event.getType() == 1) {//送礼
                    starGiftLargeAnimation(event.getGiftUrl(), event.getLocation());
                }
            }
        }
    }

    /**
     * True from the start of the grow stage until the shrink stage ends or fails; gift events that
     * arrive in between are dropped.
     */
    private boolean isPlayAnim = false;

    /**
     * Moves the view by the offset from its own screen position to location. For example, a view
     * at (100,400) and a target at (300,900) move by (200,500). A null location leaves the offset
     * at 0, so the view only fades and shrinks in place.
     */
    private void playSmallAnimation(final ImageView imageView, int[] location) {
        try {
            int[] location1 = new int[2];
            imageView.getLocationOnScreen(location1);
            float w = 0;
            float h = 0;
            if (location != null) {
                w = location[0] - location1[0];
                h = location[1] - location1[1];
            }
            //顺序：位移X方向、Y方向   然后透明度变化  然后缩放X轴，Y轴
            ObjectAnimator an1 = ObjectAnimator.ofFloat(imageView, "translationX", 0f, w);
            ObjectAnimator an2 = ObjectAnimator.ofFloat(imageView, "translationY", 0f, h);
            ObjectAnimator an3 = ObjectAnimator.ofFloat(imageView, "alpha", 1.0F, 0.0f);
            ObjectAnimator an4 = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0F, 0.0F);
            ObjectAnimator an5 = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0F, 0.0F);
            AnimatorSet set = new AnimatorSet();
            // All five run together for 1000 ms.
            set.setDuration(1000).playTogether(an1, an2, an3, an4, an5);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Translation is reset because the grow stage never touches it, so the next
                    // gift would otherwise start from the old offset.
                    if (imageView != null) {
                        imageView.setTranslationX(0f);
                        imageView.setTranslationY(0f);
                        imageView.setVisibility(View.GONE);
                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            // If building or starting the set throws, the flag is cleared and the image hidden so
            // that later gifts can still play.
            isPlayAnim = false;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private void starGiftLargeAnimation(String giftUrl, int[] location) {
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing() && !TextUtils.isEmpty(giftUrl)) {
            if (mBinding.ivgift != null) {
                if (isPlayAnim) return;
                isPlayAnim = true;
                mBinding.ivgift.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadImage(mActivity, giftUrl, mBinding.ivgift);
                // Scale overshoots 0→1.2 then settles at 1.0, while alpha rises to 1 and holds,
                // over 2000 ms.
                ObjectAnimator an1 = ObjectAnimator.ofFloat(mBinding.ivgift, "scaleX", 0.0f, 1.2F, 1.0F);
                ObjectAnimator an2 = ObjectAnimator.ofFloat(mBinding.ivgift, "scaleY", 0.0f, 1.2F, 1.0F);
                ObjectAnimator an3 = ObjectAnimator.ofFloat(mBinding.ivgift, "alpha", 0.0f, 1.0F, 1.0F);
                AnimatorSet set = new AnimatorSet();
                set.play(an1).with(an2).with(an3);
                set.setDuration(2000);
                set.start();
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Chains into the fly-away stage only if the activity is still alive;
                        // otherwise the flag is cleared here, since no later stage would clear it.
                        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing() && mBinding.ivgift != null) {
                            //礼物放大动画播放完
                            playSmallAnimation(mBinding.ivgift, location);
                        } else {
                            isPlayAnim = false;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // Skips the reset below, which only applies when nothing was started.
                return;
            }
        }
        // Reached when the activity is gone, the URL is empty or ivgift is null, so a refused
        // request never leaves the flag stuck.
        isPlayAnim = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeEvent(MessageEventBus messageEventBus) {
        // Calling equals on the literal means a null tag is just ignored.
        if ("REFRESH_HOME_LDATA_EVENT".equals(messageEventBus.getTag())) {
            // Starts the pull-to-refresh and jumps the list back to its first item.
            mBinding.refreshLayout.autoRefresh();
            mBinding.rvcommunitymhp.scrollToPosition(0);
        }
    }
}
