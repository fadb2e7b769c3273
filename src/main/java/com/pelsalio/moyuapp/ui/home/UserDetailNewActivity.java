/*
 * Shows one user's profile page and lets the viewer act on it: follow, chat, call by voice or
 * video, send a gift, accost, or ask to see a WeChat account. On every resume the presenter is
 * asked for two payloads for mCurrentUserId. getUserDetailData fills the banner, header, prices,
 * social info and call locks, and getExtraData fills gifts, tags, verification, signature, the
 * WeChat row, the accost button and the coupon hint. Most sections switch on two facts: whether
 * the page is the viewer's own (isSelf) and the viewer's stored gender. Shared fields hold the
 * voice player state, the gift overlay flag and the heartbeat animator, and EventBus delivers
 * moment-count and accost-gift events.
 */
package com.pelsalio.moyuapp.ui.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.GifButtionStateBean;
import com.pelsalio.moyuapp.bean.home.HasCallCouponBean;
import com.pelsalio.moyuapp.bean.home.RotationBean;
import com.pelsalio.moyuapp.bean.home.SocialBean;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailGiftBean;
import com.pelsalio.moyuapp.bean.home.UserDetailVerfBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.bean.message.ChatLockBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.manager.CallConstants;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.dialog.CallNoteDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteInfoDialog;
import com.pelsalio.moyuapp.dialog.HeartNoteDialog;
import com.pelsalio.moyuapp.dialog.WeChatNoteDialog;
import com.pelsalio.moyuapp.dialog.WechatCostDialog;
import com.pelsalio.moyuapp.dialog.WechatDialog;
import com.pelsalio.moyuapp.dialog.WelfareUserDetailDialog;
import com.pelsalio.moyuapp.listener.CallStateCallback;
import com.pelsalio.moyuapp.listener.CouponCallback;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.UserDynamicActivity;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.ui.home.adapter.GiftQianAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.SocialAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailBannerAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailFlexAdapter;
import com.pelsalio.moyuapp.ui.home.userdetail.UserDetailPresenter;
import com.pelsalio.moyuapp.ui.home.userdetail.UserDetailView;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;
import com.pelsalio.moyuapp.ui.me.activity.SetSignatureActivity;
import com.pelsalio.moyuapp.ui.me.activity.VoiceintroduceActivity;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.SthViewShowCheckUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UserDetailView so the presenter can hand back the detail, the extra data, follow
 * results and errors. The error callbacks are left empty, so a failed load leaves the views as
 * they were.
 */
public class UserDetailNewActivity extends BaseActivity implements UserDetailView {

    /**
     * Top pager holding an optional video page followed by poster pages. initFlexLayout sets its
     * height to half the window and registers it as the stretchable header of mFlexibleLayout.
     */
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.flexblelayout)
    FlexibleLayout mFlexibleLayout;

    @BindView(R.id.scroll)
    NestedScrollView mScrollView;

    /**
     * Follow toggle whose text comes only from setAttention: is_liked 1 shows the followed label,
     * any other value shows the follow label.
     */
    @BindView(R.id.tv_attention)
    SuperTextView mTvAttention;

    @BindView(R.id.tv_city)
    TextView mTvCity;

    @BindView(R.id.tv_gift)
    TextView mTvGift;

    @BindView(R.id.tv_is_head)
    TextView mTvIsHead;

    @BindView(R.id.tv_is_phone)
    TextView mTvIsPhone;

    @BindView(R.id.tv_is_real)
    TextView mTvIsReal;

    @BindView(R.id.tv_is_wx)
    TextView mTvIsWx;

    @BindView(R.id.tv_meili_level)
    TextView mTvMeiliLevel;

    @BindView(R.id.tv_sex)
    TextView mTvSex;

    @BindView(R.id.tv_username)
    TextView mTvUsername;

    /**
     * 礼物墙
     */
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;

    @BindView(R.id.rv_love_tags)
    RecyclerView rvLoveTags;

    @BindView(R.id.rv_social)
    RecyclerView rvSocial;


    @BindView(R.id.stvtrueavr)
    SuperTextView stvtrueavr;

    /**
     * Hint text shown by showVideoButtonAnim one second after extra data reports free call coupons
     * for another user's page.
     */
    @BindView(R.id.tv_coupon_note)
    TextView tvCouponNote;

    /**
     * 送礼物更多
     */
    @BindView(R.id.tv_gift_more)
    TextView tvGiftMore;


    @BindView(R.id.tv_id)
    TextView tvID;

    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;

    /**
     * 动态更多
     */
    @BindView(R.id.tv_moment_more)
    TextView tvMomentMore;

    @BindView(R.id.tv_title_gift)
    TextView tvTitleGift;

    @BindView(R.id.tv_title_love)
    TextView tvTitleLove;

    @BindView(R.id.tv_title_moment)
    TextView tvTitleMoment;

    @BindView(R.id.tv_title_social)
    TextView tvTitleSocial;

    @BindView(R.id.tv_title_verfy)
    TextView tvTitleVerfy;


    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;


    @BindView(R.id.llsign)
    LinearLayout llsign;

    @BindView(R.id.tv_sign)
    SuperTextView tv_sign;

    @BindView(R.id.llgiftitle)
    LinearLayout llgiftitle;

    @BindView(R.id.llincludebaseinfo)
    LinearLayout llincludebaseinfo;

    @BindView(R.id.llincludeliketag)
    LinearLayout llincludeliketag;

    @BindView(R.id.llincludegif)
    LinearLayout llincludegif;
    @BindView(R.id.tveditbaseinfo)
    TextView tveditbaseinfo;
    @BindView(R.id.cl_bottom)
    LinearLayout clBottom;
    /**
     * Video-call button. setBigAnimation gives it the repeating heartbeat scale, and its click
     * runs the lock check, then the coupon lookup, then the call.
     */
    @BindView(R.id.fl_video)
    TextView flVideo;
    /**
     * Accost or chat button. setMyView sets its visibility first, getExtraData overrides it from
     * show_dashan, and a successful accost hides it.
     */
    @BindView(R.id.fldsahn)
    FrameLayout fldsahn;
    @BindView(R.id.llvoiceme)
    LinearLayout llvoiceme;
    @BindView(R.id.ll_hq)
    LinearLayout llHq;
    @BindView(R.id.ll_ml)
    LinearLayout llMl;
    @BindView(R.id.tv_hq_level)
    TextView tvHqLevel;
    @BindView(R.id.tv_user_tl)
    TextView tvUserTL;
    @BindView(R.id.ivsex)
    ImageView ivsex;
    @BindView(R.id.iv_note_edit)
    ImageView ivNoteEdit;
    @BindView(R.id.fl_edit)
    FrameLayout flEdit;
    /**
     * Overlay image for the accost gift animation. It is made visible at the start of
     * starGiftLargeAnimation and returned to GONE when playSmallAnimation ends.
     */
    @BindView(R.id.iv_gift)
    ImageView ivGIft;
    @BindView(R.id.rlplaypricerview)
    RelativeLayout rlplaypricerview;
    /**
     * Wave view for the voice intro. Its isPlaying state decides whether playVoice stops playback
     * or starts it.
     */
    @BindView(R.id.lvv)
    LineWaveVoiceView lvv;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tvplprice)
    TextView tvplprice;
    @BindView(R.id.rlwechatrview)
    RelativeLayout rlwechatrview;
    @BindView(R.id.ll_add_love_tags)
    LinearLayout llLoveTags;
    @BindView(R.id.ll_add_dt)
    LinearLayout llAddMoment;
    @BindView(R.id.stvgoshiming)
    SuperTextView stvgoshiming;
    @BindView(R.id.stvgozhenren)
    SuperTextView stvgozhenren;
    @BindView(R.id.tvonline)
    TextView tvonline;
    @BindView(R.id.stvzhenren)
    SuperTextView stvzhenren;
    @BindView(R.id.stvshiming)
    SuperTextView stvshiming;
    @BindView(R.id.stvhaswechat)
    SuperTextView stvhaswechat;
    @BindView(R.id.stvseewechat)
    SuperTextView stvseewechat;
    @BindView(R.id.stvsetwechat)
    SuperTextView stvsetwechat;

    //礼物适配器
    private GiftQianAdapter mGiftAdapter;
    /**
     * Created lazily in initPresenter on the first resume and reused afterwards. Click handlers
     * check it for null because they can run before it exists.
     */
    private UserDetailPresenter mPresenter;
    //当前的是哪个userId
    private int mCurrentUserId = 0;
    /**
     * Guard that lets only one gift overlay animation run at a time. It is set when the grow phase
     * starts and cleared when the shrink phase ends, when the shrink setup throws, or when the
     * page is closing.
     */
    private boolean isPlayAnim;


    private GiftDialog mGiftDialog;
    /**
     * Coupon count taken from the last extra data. Only a positive value for another user's page
     * triggers the coupon hint.
     */
    private int free_call_coupon;

    /**
     * Latest detail payload. Click handlers, the price line, the voice intro and the lock scan all
     * read it, so it is null until the first detail response arrives.
     */
    private UserDetailsBean mDetailsBean;

    /**
     * The two scale animators and their set are built once, on the first setBigAnimation call, and
     * bound to the view passed then. Later calls only restart the set.
     */
    private ObjectAnimator bigScaleX;
    private ObjectAnimator bigScaleY;
    private AnimatorSet set;

    /**
     * Lock entries taken from the detail's function list by setLockStatus. When locked is 1, a
     * call click shows HeartNoteDialog instead of calling.
     */
    private ChatLockBean callSoundBean;
    private ChatLockBean callVideoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void init() {
        // getIntents must run before setMyView, because isSelf compares mCurrentUserId with the
        // stored user id, and it stays 0 until the extra is read.
        super.init();
        EventBus.getDefault().register(this);
        getIntents();
        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        initFlexLayout();
        setMyView();

        //展示礼物
        checkGifShowStates();

    }

    /**
     * 我的主页
     */
    private void setMyView() {
        // Own page: hides the accost button and the bottom action bar and shows the edit button.
        // Another user's page shows the bar and hides editing.
        if (isSelf()) {
            fldsahn.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
            flEdit.setVisibility(View.VISIBLE);

            tvTitleGift.setText("礼物墙");
            tvTitleMoment.setText("最新动态");
            tvLevelTitle.setText("等级称号");
        } else {
            clBottom.setVisibility(View.VISIBLE);
            flEdit.setVisibility(View.GONE);

            tvTitleGift.setText("礼物墙");
            tvTitleMoment.setText("最新动态");
            tvLevelTitle.setText("等级称号");
            // The accost button shows only when the viewer's stored profile exists and has a
            // nonzero gender. getExtraData may later change this from show_dashan.
            if (Shareds.getInstance().getMyInfo() != null
                    && Shareds.getInstance().getMyInfo().getGender() != 0) {
                //男号查看时才出现搭讪按钮
                fldsahn.setVisibility(View.VISIBLE);
            } else {
                fldsahn.setVisibility(View.GONE);
            }
        }
    }

    private void getIntents() {
        Intent intent = getIntent();
        // Without the extra, the id keeps its default of 0.
        if (intent.hasExtra("profile_user_id")) {
            mCurrentUserId = intent.getIntExtra("profile_user_id", 0);
        }
    }

    /**
     * Launches this page for userId, passing it as the profile_user_id extra that getIntents reads
     * back.
     */
    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class);
        intent.putExtra("profile_user_id", userId);
        context.startActivity(intent);
    }

    private void initFlexLayout() {
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // Half the window height in pixels. For example, a 2000 px window gives a 1000 px banner.
        layoutParams.height = ScreenUtils.getWindowsHeight(mContext) / 2;
        mBanner.setLayoutParams(layoutParams);

        //FlexLayout性相关
        mFlexibleLayout.setEnable(true);
        // The ready listener returns true only when the scroll view is at offset 0, so the header
        // stretch engages only at the top of the page. Refreshing is disabled, and the default
        // refresh callback just completes at once.
        mFlexibleLayout.setHeader(mBanner)
                .setReadyListener(() -> {
                    if (mScrollView != null) {
                        // 处理onReady事件
                        if (mScrollView.getScrollY() == 0) {
                            return true;
                        }
                    }
                    return false;
                })
                .setRefreshable(false)
                .setDefaultRefreshView(() -> {
                    //下拉刷新
                    mFlexibleLayout.onRefreshComplete();
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the voice intro whenever the page leaves the foreground. The wave view is stopped
        // through the onStop listener set in playVoice.
        AudioUtil.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioUtil.getInstance().stop();
        // Cancels the heartbeat set if it is running and dismisses a gift dialog left open.
        stopHeartBeatAnimation();
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
    }

    /**
     * 是否是本人
     */
    public boolean isSelf() {
        // True when the shown profile is the viewer's own. It is recomputed on each call from
        // mCurrentUserId and the stored user id.
        return mCurrentUserId == Shareds.getInstance().getUserId();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both payloads are fetched again on every resume, so the page reloads after any screen
        // opened from it closes.
        initPresenter();
    }

    private void initPresenter() {
        if (mPresenter == null) {
            mPresenter = new UserDetailPresenter(this, this);

        }
        // Both requests go out together. Their callbacks may arrive in either order, which is why
        // the detail and extra handlers each set only their own sections.
        if (mPresenter != null && mCurrentUserId != 0) {
            mPresenter.getUserDetail("" + mCurrentUserId);
            mPresenter.getUserDetailExtra("" + mCurrentUserId);
        }
    }

    @Override
    public void getUserDetailData(UserDetailsBean userDetailData) {
        // Results may arrive after the page has started finishing, so nothing is touched then.
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        if (userDetailData == null) {
            return;
        }

        mDetailsBean = userDetailData;

        //播放语音介绍
        this.playVoice();
        //设置锁定状态
        setLockStatus();
        initBanner(userDetailData);

        initOtherInfo();

        if (isSelf()) {
            // For the viewer's own page, a profile_complete value other than 1 starts the hint
            // animation on the edit button.
            if (mDetailsBean != null && mDetailsBean.getProfile_complete() != 1) {
                addNoteEditAnim();
            }
        }

        initSocialInfo(userDetailData);
        initDyFragment();
    }

    /**
     * Does nothing without a voice link. Otherwise it stops playback if the wave view is playing,
     * or starts AudioUtil on the link and attaches a listener. That listener starts the wave view
     * only when haveWindowPermission reports true, and stops it on onStop.
     */
    private void playVoice() {
        if (mDetailsBean == null || mDetailsBean.getVoice() == null
                || TextUtils.isEmpty(mDetailsBean.getVoice().getLink())) {
            return;
        }
        if (lvv.isPlaying()) {
            AudioUtil.getInstance().stop();
            lvv.stopPlay();
        } else {
            AudioUtil.getInstance().playVoice(mContext, mDetailsBean.getVoice().getLink());
            AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {

                @Override
                public void onDuration(int duration) {

                }

                @Override
                public void onStop() {
                    if (lvv != null) {
                        lvv.stopPlay();
                    }
                }

                @Override
                public void haveWindowPermission(boolean flag) {
                    LogUtils.d(" haveWindowPermission = " + flag);
                    // The wave view animates only after AudioUtil reports the permission flag as
                    // true. Playback that starts without it shows no wave.
                    if (flag) lvv.startPlay();
                }
            });
        }
    }

    /**
     * 动态fragment
     */

    private void initDyFragment() {
        if (mDetailsBean == null) {
            return;
        }
        // The moments title and "more" link stay hidden until refreshDyTitle receives a positive
        // moment count. The add-moment entry shows only on the viewer's own page.
        tvTitleMoment.setVisibility(View.GONE);
        tvMomentMore.setVisibility(View.GONE);
        if (isSelf()) {
            llAddMoment.setVisibility(View.VISIBLE);
        } else {
            llAddMoment.setVisibility(View.GONE);
        }
        if (mDetailsBean.getUser_id() > 0) {
            // The moments list lives in a UserDyFragment placed into fragmentContainer. It is
            // added only when the detail carries a positive user id.
            FragmentUtils.add(getSupportFragmentManager(), new UserDyFragment(mDetailsBean.getUser_id()), R.id.fragmentContainer);
        }
    }

    /**
     * Social info shows as a flexbox of chips only when the list is non-empty. When it is empty,
     * the viewer's own page keeps the section header and the edit link so the viewer can fill it
     * in, and another user's page hides the whole section.
     */
    private void initSocialInfo(UserDetailsBean userDetailData) {
        /**有数据才展示,社交信息 flexbox 流式布局*/
        if (userDetailData == null || userDetailData.getSocial_profile() == null || userDetailData.getSocial_profile().size() == 0) {
            rvSocial.setVisibility(View.GONE);
            if (isSelf()) {
                tvTitleSocial.setVisibility(View.VISIBLE);
                llincludebaseinfo.setVisibility(View.VISIBLE);
                tveditbaseinfo.setVisibility(View.VISIBLE);
            } else {
                tvTitleSocial.setVisibility(View.GONE);
                llincludebaseinfo.setVisibility(View.GONE);
                tveditbaseinfo.setVisibility(View.GONE);
            }
        } else {
            //隐藏编辑
            tveditbaseinfo.setVisibility(View.GONE);
            tvTitleSocial.setVisibility(View.VISIBLE);
            llincludebaseinfo.setVisibility(View.VISIBLE);
            rvSocial.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            rvSocial.setLayoutManager(flexboxLayoutManager);
            // The adapter receives the profile's gender along with the list, so how the chips look
            // depends on the gender of the user being viewed.
            BaseRecyclerMoreAdapter<SocialBean> baseRecyclerMoreAdapter = new SocialAdapter(mContext, userDetailData.getGender());
            rvSocial.setAdapter(baseRecyclerMoreAdapter);
            baseRecyclerMoreAdapter.addItems(userDetailData.getSocial_profile());
        }
    }

    /**
     * A null gift_info or an empty gift list hides the gift title, grid, "more" link and section
     * containers. Otherwise at most four gifts fill one row of a four-column grid.
     */
    private void initGiftInfo(UserDetailExtraBean.GiftInfoDTO gift_info) {
        if (gift_info == null) {
            tvTitleGift.setVisibility(View.GONE);
            rvGift.setVisibility(View.GONE);
            tvGiftMore.setVisibility(View.GONE);
            llgiftitle.setVisibility(View.GONE);
            llincludegif.setVisibility(View.GONE);
        } else {
            tvTitleGift.setVisibility(View.VISIBLE);
            rvGift.setVisibility(View.VISIBLE);
            tvGiftMore.setVisibility(View.VISIBLE);

            llgiftitle.setVisibility(View.VISIBLE);
            llincludegif.setVisibility(View.VISIBLE);
            List<UserDetailGiftBean> list = gift_info.getList();
            if (list != null && list.size() > 0) {
                // Only the first four gifts are kept. For example, with 7 gifts the list is
                // replaced by subList(0, 4) and items 0 to 3 are shown.
                if (list.size() > 4) {
                    gift_info.setList(list.subList(0, 4));
                }
                rvGift.setLayoutManager(new GridLayoutManager(mContext, 4));
                mGiftAdapter = new GiftQianAdapter();
                rvGift.setAdapter(mGiftAdapter);
                mGiftAdapter.setNewInstance(gift_info.getList());
                // A click on any child view of any gift cell opens the full gift wall for this
                // user. The position is ignored.
                mGiftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        UserGiftWallActivity.toActivity(mContext, mCurrentUserId);
                    }
                });
            } else {
                rvGift.setVisibility(View.GONE);
                tvGiftMore.setVisibility(View.GONE);
                tvTitleGift.setVisibility(View.GONE);
                llgiftitle.setVisibility(View.GONE);
                llincludegif.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null verfy_info hides the title and all four badges. Otherwise all four are shown first
     * and each list entry then adjusts its own badge, so a badge with no matching entry stays
     * visible with its layout default text and icon.
     */
    private void initRealInfo(UserDetailExtraBean.VerfyInfoDTO verfy_info) {
        if (verfy_info == null) {
            tvTitleVerfy.setVisibility(View.GONE);
            mTvIsReal.setVisibility(View.GONE);
            mTvIsHead.setVisibility(View.GONE);
            mTvIsPhone.setVisibility(View.GONE);
            mTvIsWx.setVisibility(View.GONE);

        } else {
            tvTitleVerfy.setVisibility(View.VISIBLE);
            mTvIsReal.setVisibility(View.VISIBLE);
            mTvIsHead.setVisibility(View.VISIBLE);
            mTvIsPhone.setVisibility(View.VISIBLE);
            mTvIsWx.setVisibility(View.VISIBLE);

            List<UserDetailVerfBean> list = verfy_info.getList();
            if (list != null && list.size() > 0) {

                // Each type string picks a badge and a kind code for showVerfyItem: real uses 1,
                // avatar 0, phone 2 and wechat 3. Entries of any other type are skipped.
                for (UserDetailVerfBean item : list) {
                    if (item.getType().equals("real")) {
                        showVerfyItem(item, mTvIsReal, 1);
                    } else if (item.getType().equals("avatar")) {
                        showVerfyItem(item, mTvIsHead, 0);
                    } else if (item.getType().equals("phone")) {
                        showVerfyItem(item, mTvIsPhone, 2);
                    } else if (item.getType().equals("wechat")) {
                        showVerfyItem(item, mTvIsWx, 3);
                    }
                }
            }
        }
    }

    /**
     * An isShow value of 0 hides the badge and returns before any icon is set. Otherwise the badge
     * shows the entry's text, gets a throttled click to the identity center on the viewer's own
     * page, and receives a top icon chosen by kind and by whether verfied is 1.
     */
    private void showVerfyItem(UserDetailVerfBean dto, TextView textView, int kind) {
        if (dto == null) return;
        if (dto.isShow() == 0) {
            // not show
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(dto.getText());
            // Only the owner's badges are clickable. On another user's page the badges are display
            // only.
            if (isSelf()) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isClickAllowed()) {
                            return;
                        }
                        Intent intent = new Intent(mContext, IdentityCenterActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        Drawable icon = null;
        // Each kind has a pair of drawables, and verfied 1 picks the one whose name ends in _ture.
        // A kind outside 0 to 3 leaves the icon null, so the badge keeps its current drawable.
        switch (kind) {
            case 0:
                if (dto.getVerfied() == 1) {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_real_ture);
                } else {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_real);
                }
                break;
            case 1:
                if (dto.getVerfied() == 1) {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_head_ture);
                } else {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_head);
                }
                break;
            case 2://手机
                if (dto.getVerfied() == 1) {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_phone_ture);
                } else {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_phone);
                }
                break;
            case 3://微信
                if (dto.getVerfied() == 1) {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_wx_ture);
                } else {
                    icon = getResources().getDrawable(R.mipmap.icon_ud_is_wx);
                }
                break;
        }
        // setCompoundDrawables draws a drawable inside its own bounds, and a fresh drawable has
        // empty bounds, so the bounds are first set to the drawable's minimum size.
        if (icon != null && textView != null) {
            // 这一步必须要做,否则不会显示.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            textView.setCompoundDrawables(null, icon, null, null);
        }
    }

    /**
     * Fills the header from mDetailsBean: prices, follow state, gender icon, age, level row, name,
     * city, display id, real-avatar badge, energy, voice entry and online dot.
     */
    private void initOtherInfo() {
        if (mDetailsBean == null) {
            return;
        }
        showNvPrice();
        //设置是否关注
        setAttention(mDetailsBean.getIs_liked());
        // Gender 1 gets the male icon. Any other value, including 0, gets the female icon.
        if (mDetailsBean.getGender() == 1) {
            ivsex.setImageResource(R.mipmap.ivsexman);
        } else {
            ivsex.setImageResource(R.mipmap.ivsexwomen);
        }
        //年龄
        mTvSex.setText("" + mDetailsBean.getAge());

        // A gender 1 profile always shows the level row. Any other profile shows the charm row and
        // the level title only when show_charm is 1.
        if (mDetailsBean.getGender() == 1) {
            //男性 显示等级
            llHq.setVisibility(View.VISIBLE);
            llMl.setVisibility(View.GONE);
            tvLevelTitle.setVisibility(View.VISIBLE);

        } else {
            llHq.setVisibility(View.GONE);

            //动态判断
            LogUtils.d("  getShow_charm = " + mDetailsBean.getShow_charm());
            if (mDetailsBean.getShow_charm() == 1) {
                llMl.setVisibility(View.VISIBLE);
                tvLevelTitle.setVisibility(View.VISIBLE);
            } else {
                llMl.setVisibility(View.GONE);
                tvLevelTitle.setVisibility(View.GONE);
            }
        }
        //名字
        mTvUsername.setText(mDetailsBean.getNick_name());
        //地址
        if (TextUtils.isEmpty(mDetailsBean.getCity())) {
            mTvCity.setVisibility(View.GONE);
        } else {
            mTvCity.setVisibility(View.VISIBLE);
            mTvCity.setText(mDetailsBean.getCity());
        }
        //ID
        tvID.setText(mDetailsBean.getUser_profile_id());

        //真人身份
        stvtrueavr.setVisibility(mDetailsBean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        //女士魅力等级
        if (mDetailsBean.getGender() == 0) {
            mTvMeiliLevel.setText("Lv" + mDetailsBean.getLevel());
        } else {

            //男士等级与体力
            tvHqLevel.setText("Lv" + mDetailsBean.getLevel());

            // Energy is shown only when the profile's gender is nonzero, the page is not the
            // viewer's own, and the viewer's gender is 0. An energy of "0" hides it, and an empty
            // energy leaves the view's visibility as it was.
            if (!isSelf() && Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                if (!TextUtils.isEmpty(mDetailsBean.getEnergy())) {
                    tvUserTL.setText("体力" + mDetailsBean.getEnergy());
                    if (mDetailsBean.getEnergy().equals("0")) {
                        tvUserTL.setVisibility(View.GONE);
                    } else {
                        tvUserTL.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tvUserTL.setVisibility(View.GONE);
            }
        }
        // With no voice, the viewer's own page shows the record-intro entry and another user's
        // page shows nothing. With a voice, the play entry shows the duration with an "s" suffix,
        // for example 15 gives "15s".
        if (mDetailsBean.getVoice() == null) {
            //判断是否是我
            if (isSelf()) {
                llvoiceme.setVisibility(View.VISIBLE);//我的哦
            } else {
                llvoiceme.setVisibility(View.GONE);//无语音
            }
            llVoice.setVisibility(View.GONE);
        } else {
            llvoiceme.setVisibility(View.GONE);
            llVoice.setVisibility(View.VISIBLE);
            tvVoiceTime.setText("" + mDetailsBean.getVoice().getDuration() + "s");
        }

        tvonline.setVisibility(mDetailsBean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * Builds one price line from the voice, video and message prices. Any price equal to 0 is
     * omitted, and if all three are 0 the line and its container are hidden.
     */
    private void showNvPrice() {
        // The pattern "#" prints no fraction digits, so a value such as 30.0 prints as 30.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        if (mDetailsBean.getCoin_setting() != 0 || mDetailsBean.getVideo_coin_setting() != 0 || mDetailsBean.getChat_coin_setting() != 0) {
            tvplprice.setVisibility(View.VISIBLE);
            rlplaypricerview.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            if (mDetailsBean.getCoin_setting() != 0) {
                stringBuilder.append("语音:" + decimalFormat.format(mDetailsBean.getCoin_setting()) + "金币/分钟");
            }
            if (mDetailsBean.getVideo_coin_setting() != 0) {
                // The video and message parts start with "\r\r" as a separator. For example, voice
                // 30, video 0 and message 5 gives the voice part followed by "\r\r" and the
                // message part.
                stringBuilder.append("\r\r视频:" + decimalFormat.format(mDetailsBean.getVideo_coin_setting()) + "金币/分钟");
            }
            if (mDetailsBean.getChat_coin_setting() != 0) {
                stringBuilder.append("\r\r私信:" + decimalFormat.format(mDetailsBean.getChat_coin_setting()) + "金币/条");
            }
            tvplprice.setText(stringBuilder.toString());
        } else {
            tvplprice.setVisibility(View.GONE);
            rlplaypricerview.setVisibility(View.GONE);
        }

    }

    /**
     * An empty intro shows a prompt to complete the profile on the viewer's own page and hides the
     * signature row for anyone else. A non-empty intro is shown for everyone.
     */
    private void initSignInfo(String text_intro) {
        if (TextUtils.isEmpty(text_intro)) {
            if (isSelf()) {
                tv_sign.setText(" + 完善我的社交资料");
            } else {
                tv_sign.setVisibility(View.GONE);
                llsign.setVisibility(View.GONE);
            }
        } else {
            tv_sign.setVisibility(View.VISIBLE);
            llsign.setVisibility(View.VISIBLE);
            tv_sign.setText(text_intro);
        }
    }

    /**
     * Both branches make the button visible and differ only in the label. Any value other than 1
     * counts as not followed.
     */
    private void setAttention(int liked) {
        if (mTvAttention == null) {
            return;
        }
        if (liked == 1) {
            mTvAttention.setVisibility(View.VISIBLE);
            mTvAttention.setText("已关注");
        } else {
            mTvAttention.setVisibility(View.VISIBLE);
            mTvAttention.setText("关注");
        }
    }

    /**
     * Same pattern as the social section: a missing or empty tag list hides the tag grid, and on
     * the viewer's own page it shows the add-tags entry with its header. Non-empty tags show in a
     * flexbox and the add entry is hidden.
     */
    private void initLoveTagInfo(UserDetailExtraBean.TagInfoDTO tag_info) {
        if (tag_info == null || tag_info.getList() == null || tag_info.getList().size() == 0) {

            rvLoveTags.setVisibility(View.GONE);
            if (isSelf()) {
                llincludeliketag.setVisibility(View.VISIBLE);
                tvTitleLove.setVisibility(View.VISIBLE);
                llLoveTags.setVisibility(View.VISIBLE);
            } else {
                llincludeliketag.setVisibility(View.GONE);
                tvTitleLove.setVisibility(View.GONE);
                llLoveTags.setVisibility(View.GONE);
            }

        } else {
            llLoveTags.setVisibility(View.GONE);
            tvTitleLove.setVisibility(View.VISIBLE);
            llincludeliketag.setVisibility(View.VISIBLE);
            rvLoveTags.setVisibility(View.VISIBLE);
            //意向标签
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            rvLoveTags.setLayoutManager(layoutManager);
            BaseRecyclerMoreAdapter<String> adapter = new UserDetailFlexAdapter(mContext);
            rvLoveTags.setAdapter(adapter);
            adapter.updateItems(tag_info.getList());
        }
    }

    /**
     * Builds the pages in order: a type 1 page for the video link, if any, then one type 0 page
     * per poster. For example, a video and three posters give four pages with the video first.
     */
    private void initBanner(UserDetailsBean returnData) {
        List<RotationBean> pages = new ArrayList<>();
        boolean hasVideo = false;
        if (!TextUtils.isEmpty(returnData.getVideo_link())) {
            RotationBean rotationBean = new RotationBean();
            rotationBean.setType(1);
            rotationBean.setLink(returnData.getVideo_link());
            pages.add(rotationBean);
            hasVideo = true;
        }
        if (returnData.getBig_poster() != null)
            for (String s : returnData.getBig_poster()) {
                RotationBean rotationBean1 = new RotationBean();
                rotationBean1.setType(0);
                rotationBean1.setLink(s);
                pages.add(rotationBean1);
            }

        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        indicatorView.getParams().bottomMargin = ScreenUtils.dip2px(mContext, 30);
        mBanner.setIndicator(indicatorView);
        // Auto-play is turned off whenever a video page exists, so the pager does not move while
        // the video is shown.
        mBanner.setAutoPlay(!hasVideo);

        BaseRecyclerMoreAdapter<RotationBean> baseRecyclerMoreAdapter = new UserDetailBannerAdapter(mContext);
        mBanner.setAdapter(baseRecyclerMoreAdapter);
        baseRecyclerMoreAdapter.updateItems(pages);
    }

    /**
     * Fills the sections that come from the extra payload. The WeChat row, the accost button and
     * the video hint are decided here, after the detail-driven setup.
     */
    @Override
    public void getExtraData(UserDetailExtraBean dto) {
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        if (dto == null) {
            return;
        }
        //礼物
        initGiftInfo(dto.getGift_info());

        //意向标签
        initLoveTagInfo(dto.getLove_tag_info());
        //真人认证
        initRealInfo(dto.getVerfy_info());

        //个人签名
        initSignInfo(dto.getText_intro());

        // Each dialog decides for itself whether to appear: the recharge dialog when its pop
        // object has show equal to 1, the complete-profile guide under the rules in
        // guideCompelteInfoDialog.
        showWelfareDialog(dto.getPop_recharge());
        guideCompelteInfoDialog(dto.getPop_fixprofile());

        //是否显示微信
        if (1 == dto.getShow_wechat()) {
            // With a viewer of gender 0, the viewer's own page shows "set WeChat" or "has WeChat"
            // depending on fix_wechat_account, and another user's page shows "see WeChat". With
            // any other viewer gender, only another user's page gets the "see" button.
            if (Shareds.getInstance().getMyInfo().getGender() == 0) {
                rlwechatrview.setVisibility(View.VISIBLE);
                llincludebaseinfo.setVisibility(View.VISIBLE);
                if (isSelf()) {//自己的
                    if (1 == dto.fix_wechat_account) {//填写了微信
                        stvsetwechat.setVisibility(View.GONE);
                        stvseewechat.setVisibility(View.GONE);
                        stvhaswechat.setVisibility(View.VISIBLE);
                    } else {
                        stvsetwechat.setVisibility(View.VISIBLE);
                        stvseewechat.setVisibility(View.GONE);
                        stvhaswechat.setVisibility(View.GONE);
                    }
                } else {//别人的
                    stvseewechat.setVisibility(View.VISIBLE);
                    stvsetwechat.setVisibility(View.GONE);
                    stvhaswechat.setVisibility(View.GONE);
                }
            } else {
                if (isSelf()) {//男的看自己 不展示
                    rlwechatrview.setVisibility(View.GONE);
                } else {//看别人的只有查看按钮
                    rlwechatrview.setVisibility(View.VISIBLE);
                    llincludebaseinfo.setVisibility(View.VISIBLE);
                    stvseewechat.setVisibility(View.VISIBLE);
                    stvsetwechat.setVisibility(View.GONE);
                    stvhaswechat.setVisibility(View.GONE);
                }
            }
        } else {
            rlwechatrview.setVisibility(View.GONE);
        }
        // Whatever the branches above chose for the row itself, this line leaves it visible
        // exactly when show_wechat is 1. The branches still decide which of the three buttons
        // inside it show.
        rlwechatrview.setVisibility(dto.getShow_wechat() == 1 ? View.VISIBLE : View.GONE);

        // This replaces the visibility setMyView chose. For another user's page the server flag
        // show_dashan alone decides whether the accost button shows.
        if (isSelf()) {
            fldsahn.setVisibility(View.GONE);
        } else {
            fldsahn.setVisibility(dto.getShow_dashan() == 1 ? View.VISIBLE : View.GONE);
        }

        // The count is stored on every extra response, but the hint appears only for another
        // user's page with a positive count.
        free_call_coupon = dto.getFree_call_coupon();
        LogUtils.d(" free_call_coupon = " + free_call_coupon);
        if (!isSelf()) {
            if (free_call_coupon > 0) {
                showVideoButtonAnim(free_call_coupon);
            }
        }
        // Restarts the heartbeat on the video button each time extra data arrives. The animators
        // are built only on the first call.
        if (flVideo != null) {
            setBigAnimation(flVideo);
        }
    }

    /**
     * Runs only if the edit button is visible when called. After a one second delay, and only if
     * the page is still alive, it plays the hint animation on the edit icon with
     * NoteEditAnimationListener attached.
     */
    private void addNoteEditAnim() {
        if (flEdit.getVisibility() == View.VISIBLE) {
            flEdit.postDelayed(() -> {
                if (mContext != null && !isFinishing() && !isDestroyed()) {
                    if (ivNoteEdit == null) return;
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_user_edit_note);
                    ivNoteEdit.startAnimation(animation);
                    animation.setAnimationListener(new NoteEditAnimationListener(this));
                }
            }, 1000);
        }
    }

    /**
     * After one second, sets the coupon text. For example, 3 gives a message about 3 minutes of
     * free video call. The check runs only if the video button is not GONE when this is called.
     */
    private void showVideoButtonAnim(int free_call_coupon) {
        if (flVideo != null && flVideo.getVisibility() != View.GONE) {
            flVideo.postDelayed(() -> {
                if (mContext != null && !mContext.isFinishing()) {
                    if (flVideo != null) {
                        tvCouponNote.setText("您有" + free_call_coupon + "分钟免费视频通话券可用");
                        tvCouponNote.setVisibility(View.VISIBLE);
                    }
                }
            }, 1000L);
        }
    }

    /**
     * A null pop object is ignored, and only a show value of 1 opens the dialog.
     */
    private void showWelfareDialog(UserDetailExtraBean.PopBean pop_recharge) {
        if (pop_recharge == null) {
            return;
        }
        if (pop_recharge.getShow() == 1) {
            new WelfareUserDetailDialog(mContext, pop_recharge).show();
        }
    }

    /**
     * The cached detail is updated first, so the next follow click sends the opposite state.
     */
    @Override
    public void attentionSuccess(int liked) {
        LogUtils.d(" liked =  " + liked);
        if (mDetailsBean != null) {
            mDetailsBean.setIs_liked(liked);
        }
        setAttention(liked);
    }

    @Override
    public void attentionError(String error) {

    }

    @Override
    public void showUserDetailError(String error) {

    }

    @Override
    public void showExtraError(String error) {

    }

    /**
     * One handler for every bound click. Several cases pass through ClickUtils.isClickAllowed
     * first, which returns early on rapid repeated taps.
     */
    @OnClick({R.id.iv_back, R.id.ivgiftmore, R.id.tv_attention, R.id.stvsetwechat, R.id.stvseewechat, R.id.tv_phone, R.id.fl_msg, R.id.fl_video, R.id.tv_gift, R.id.fldsahn, R.id.tveditbaseinfo, R.id.tv_gift_more, R.id.tv_moment_more, R.id.stvgoshiming, R.id.stvgozhenren, R.id.ll_ml, R.id.ll_hq, R.id.fl_edit, R.id.ll_voice, R.id.llvoiceme, R.id.tv_sign, R.id.ll_add_love_tags, R.id.ll_add_dt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_dt:
                //发布动态
                startActivity(new Intent(mContext, PublishDynamicActivity.class));
                break;
            case R.id.ll_add_love_tags:
                //去编辑意向标签
                LoveTagsActivity.toActivity(mContext, null);
                break;
            case R.id.llvoiceme:
                //语音介绍
                ActivityUtils.startActivity(VoiceintroduceActivity.class);
                break;
            case R.id.ll_voice:
                this.playVoice();
                break;
            case R.id.ll_hq:
                //去等级特权页面，跳到男号特权界面
                if (isSelf()) {
                    LevelDetailActivity.toActivity(mContext, 1);
                }
                break;
            case R.id.ll_ml:
                //去等级特权页面，跳到女号特权界面
                if (isSelf()) {
                    LevelDetailActivity.toActivity(mContext, 2);
                }
                break;
            case R.id.fl_edit:
                //去编辑页面
                UmEvent.onEventObject("ud_data", "主页-编辑资料", "编辑资料");
                UserEditInfoActivity.toActivity(mContext);
                break;
            case R.id.tv_sign:
                if (isSelf()) {
                    Intent intent = new Intent(mContext, SetSignatureActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tveditbaseinfo:
                if (!ClickUtils.isClickAllowed()) return;
                //去编辑社交信息
                EditSocialActivity.toActivity(mContext);
                break;
            case R.id.tv_gift_more:
                if (!ClickUtils.isClickAllowed()) return;
                UserGiftWallActivity.toActivity(mContext, mCurrentUserId);
                break;
            case R.id.tv_moment_more:
                if (!ClickUtils.isClickAllowed()) return;
                UmEvent.onEventObject("ud_moments", "主页-更多动态", "更多动态");
                UserDynamicActivity.toActivity(mContext, mCurrentUserId);
                break;
            case R.id.tv_gift:
                if (!ClickUtils.isClickAllowed()) return;
                if (mDetailsBean == null) return;
                UmEvent.onEventObject("ud_gift", "主页-送礼", "送礼");
                // The gift dialog is created once and reused. onDestroy dismisses it if it is
                // still showing.
                if (mGiftDialog == null) {
                    mGiftDialog = new GiftDialog(this);
                }
                mGiftDialog.showDialog(mDetailsBean.getIm_account(), mCurrentUserId, mDetailsBean != null ? mDetailsBean.getNick_name() : "");
                break;
            case R.id.fl_video:
                //视频通话
                if (!ClickUtils.isClickAllowed()) return;
                // Video call flow: a locked function shows the lock dialog and stops. Otherwise
                // the coupon count is fetched; with coupons the choice dialog decides the call's
                // notice flag, and with none, or on error, the call starts with false.
                if (callVideoBean != null && callVideoBean.getLocked() == 1) {
                    new HeartNoteDialog(mContext, 1, callVideoBean).show();
                    return;
                }
                getCouponNum(new CouponCallback() {
                    @Override
                    public void onError() {
                        startCallVideo(false);
                    }

                    @Override
                    public void onSuccess(int couponNum) {
                        if (couponNum > 0) {
                            showCallNoteDialog(true);
                        } else {
                            startCallVideo(false);
                        }
                    }
                });
                // This analytics event is sent right away, before the coupon request returns and
                // even if no call follows.
                UmEvent.onEventObject("ud_vcall", "主页-视频通话", "视频通话");
                break;
            case R.id.tv_phone:
                //语音通话
                if (!ClickUtils.isClickAllowed()) return;
                // A voice call checks only its lock. No coupon lookup happens for voice.
                if (callSoundBean != null && callSoundBean.getLocked() == 1) {
                    new HeartNoteDialog(mContext, 0, callSoundBean).show();
                    return;
                }
                UmEvent.onEventObject("ud_scall", "主页-语音通话", "语音通话");
                startCallVoice();
                break;
            case R.id.fl_msg:
                UmEvent.onEventObject("ud_chat", "主页-私信", "私信");
                // A detail whose can_chat is not 1 blocks chat with a toast. This check runs
                // before the click throttle, and a null detail lets the chat go ahead.
                if (mDetailsBean != null && mDetailsBean.getCan_chat() != 1) {
                    ToastUtil.showToast("该用户暂时无法私聊哦~");
                    return;
                }
                if (!ClickUtils.isClickAllowed()) return;
                if (mPresenter != null) {
                    mPresenter.startChat("" + mCurrentUserId);
                }
                break;
            case R.id.tv_attention:
                //关注
                if (mPresenter != null && mDetailsBean != null) {
                    // The request sends the opposite of the cached state: 1 sends 0 and anything
                    // else sends 1. The toast appears at once on another user's page, before the
                    // server answers, and the label changes only in attentionSuccess.
                    if (mDetailsBean.getIs_liked() == 1) {
                        UmEvent.onEventObject("ud_cancelfollow", "主页-取消关注", "取消关注");
                        mPresenter.userAttention("" + mCurrentUserId, 0);
                        if (!isSelf()) {
                            ToastUtil.showToast("已取消关注");
                        }
                    } else {
                        UmEvent.onEventObject("ud_addfollow", "主页-加关注", "加关注");
                        mPresenter.userAttention("" + mCurrentUserId, 1);
                        if (!isSelf()) {
                            ToastUtil.showToast("关注成功");
                        }
                    }


                }

                break;
            case R.id.fldsahn:

                // The same button chats for a viewer of gender 0 (it can be visible for them when
                // show_dashan is 1) and accosts for any other viewer.
                if (Shareds.getInstance().getMyInfo().getGender() == 0) {
                    //如果是女号，私聊
                    UmEvent.onEventObject("ud_chat", "主页-私信", "私信");
                    if (mDetailsBean != null && mDetailsBean.getCan_chat() != 1) {
                        ToastUtil.showToast("该用户暂时无法私聊哦~");
                        return;
                    }
                    if (!ClickUtils.isClickAllowed()) return;
                    if (mPresenter != null) {
                        mPresenter.startChat("" + mCurrentUserId);
                    }
                } else {
                    //如果是男号，发起搭讪
                    if (!ClickUtils.isClickAllowed()) return;
                    UmEvent.onEventObject("ud_hi", "主页-搭讪", "主页-搭讪");
                    showAccostGift(mCurrentUserId);
                }
                break;
            /**查看微信 并上报事件 */
            case R.id.stvseewechat:
                if (!ClickUtils.isClickAllowed()) return;
                // Asking for one's own WeChat is ignored.
                if (Shareds.getInstance().getUserId() == mCurrentUserId) {
                    return;
                }
                UmEvent.onEventObject("ud_wx", "主页-微信", "微信");
                lookWechat(0);
                break;
            case R.id.stvsetwechat:
                // Setting a WeChat account applies only to a viewer with a stored profile of
                // gender 0. That case opens the selfie verification screen.
                if (Shareds.getInstance().getMyInfo() == null || Shareds.getInstance().getMyInfo().getGender() != 0) {
                    return;
                }
                IdentityHeadActivity.toActivity(mContext);
                break;

            case R.id.stvgoshiming:
                //去实名认证
                ActivityUtils.startActivity(IdentityCardActivity.class);
                break;
            case R.id.stvgozhenren:
                //去自拍认证
                IdentityHeadActivity.toActivity(mContext);
                break;
            case R.id.ivgiftmore:
                //礼物更多
                break;
        }
    }

    /**
     * Audio and the heartbeat are also stopped here because finish can be called before onPause or
     * onDestroy run.
     */
    @Override
    public void finish() {
        super.finish();
        AudioUtil.getInstance().stop();
        stopHeartBeatAnimation();
    }

    /**
     * Cancels the set only while it runs. The animators are kept, so a later setBigAnimation can
     * start the same set again.
     */
    public void stopHeartBeatAnimation() {
        if (set != null && set.isRunning()) {
            set.cancel();
        }
    }

    /**
     * 通知专用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDyTitle(MessageEventBus event) {
        // Ignores events once the page is finishing or destroyed, since the views may already be
        // gone.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if ("REFRESH_USER_HOME_DYTITLE_EVENT".equals(event.getTag())) {
            // The message is cast to int, so this tag must carry an integer count. A positive
            // count shows the moments title and "more" link and hides the add entry; zero or less
            // reverses that, showing add only on the viewer's own page.
            if ((int) event.getMessage() > 0) {
                tvTitleMoment.setVisibility(View.VISIBLE);
                tvMomentMore.setVisibility(View.VISIBLE);
                llAddMoment.setVisibility(View.GONE);
            } else {
                tvTitleMoment.setVisibility(View.GONE);
                tvMomentMore.setVisibility(View.GONE);
                if (isSelf()) {
                    llAddMoment.setVisibility(View.VISIBLE);
                } else {
                    llAddMoment.setVisibility(View.GONE);
                }
            }
        }
    }

    //搭讪礼物动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent event) {
        if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
            // Only type 2 events play the large gift overlay. Other types are ignored here.
            if (event.getType() == 2) {
                //展示大的
                LogUtils.d(" AccostGiftEvent -->>  " + new Gson().toJson(event));
                starGiftLargeAnimation(event.getGiftUrl());
            }
        }
    }

    /**
     * Shows the gift image in the overlay and grows it for 2 seconds, then playSmallAnimation
     * shrinks it away. A closing page, an empty icon or a missing view resets the flag and
     * returns.
     */
    private void starGiftLargeAnimation(String icon) {


        if (mContext == null || isDestroyed() || isFinishing() || TextUtils.isEmpty(icon) || ivGIft == null) {
            isPlayAnim = false;
            return;
        }
        // A second gift arriving while one is playing is dropped, not queued.
        if (isPlayAnim) return;

        isPlayAnim = true;

        ObjectAnimator scaleX;
        ObjectAnimator scaleY;
        ObjectAnimator alpha;

        AnimatorSet saveSet;
        ivGIft.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mContext, icon, ivGIft);
        // Scale goes 0 to 1.2 then settles at 1, while alpha goes 0 to 1 and holds, so the image
        // pops slightly larger before resting.
        scaleX = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0, 1.2f, 1);
        scaleY = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0, 1.2f, 1);
        alpha = ObjectAnimator.ofFloat(ivGIft, "alpha", 0, 1, 1);
        saveSet = new AnimatorSet();
        saveSet.play(scaleX).with(scaleY).with(alpha);

        saveSet.setDuration(2000);
        saveSet.start();
        //放大动画结束后执行缩小动画
        saveSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.d(" -- playLargeAnimation -->> start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.d(" -- playLargeAnimation -->> end ");
                // If the page closed during the grow phase, the flag is reset and the shrink phase
                // is skipped.
                if (mContext == null || isDestroyed() || isFinishing() || ivGIft == null) {
                    isPlayAnim = false;
                    return;
                }

                playSmallAnimation(ivGIft);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Fades and shrinks the image from 1 to 0 over one second. When that ends it resets the
     * translation, hides the view and clears isPlayAnim so the next gift can play. An exception
     * during setup clears the flag and hides the view at once.
     */
    private void playSmallAnimation(ImageView iv) {
        try {
            ObjectAnimator scaleX;
            ObjectAnimator scaleY;
            ObjectAnimator alpha;

            AnimatorSet saveSet;
            alpha = ObjectAnimator.ofFloat(iv, "alpha", 1, 0);
            scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 1, 0);
            scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 1, 0);
            saveSet = new AnimatorSet();
            saveSet.setDuration(1000);
            saveSet.playTogether(alpha, scaleX, scaleY);
            saveSet.start();
            saveSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Translation is reset so the next gift starts from the view's layout
                    // position.
                    if (iv != null) {
                        iv.setTranslationX(0);
                        iv.setTranslationY(0);
                        iv.setVisibility(View.GONE);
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
            isPlayAnim = false;
            if (iv != null) {
                iv.setVisibility(View.GONE);
            }
            LogUtils.d(" Exception =  " + e.toString());
        }
    }

    /**
     * Pulses the view's scale between 1 and 1.1, with each child repeating forever, and shapes
     * each cycle with HeartbeatInterpolator.
     */
    private void setBigAnimation(View view) {
        if (bigScaleX == null) {
            bigScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f);
            bigScaleX.setRepeatCount(ObjectAnimator.INFINITE);
        }

        if (bigScaleY == null) {
            bigScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f);
            bigScaleY.setRepeatCount(ObjectAnimator.INFINITE);
        }

        //心跳的动画类型
        if (set == null) {
            set = new AnimatorSet();

            set.play(bigScaleX).with(bigScaleY);
            set.setInterpolator(new HeartbeatInterpolator());
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Applied to both children, so each pulse cycle lasts 3000 ms.
            set.setDuration(3000);//三秒跳动一次


        }
        // Called on every extra-data load. Calling start on a set that is already running restarts
        // it.
        set.start();
    }

    /**
     * Maps animation progress to a single heartbeat: a quick rise over the first third of the
     * cycle and a slower, squared fall over the remaining two thirds.
     */
    static class HeartbeatInterpolator implements TimeInterpolator {

        @Override
        public float getInterpolation(float input) {
            // Progress 0 to 1 is spread over x from 0 to 6, with 6 as the period. The boundary (1
            // - 0.6666666) * 6 is about 2.
            float x = input * (3 * 2);
            float period = 6;
            if (x >= 0 && x < (1 - 0.6666666f) * period) {
                float w = period * 0.33333334f;
                // Rise with w = 2: 0.5 + 0.5·sin(π/2·(x − 1)). At x = 0 this gives 0, at x = 1 it
                // gives 0.5, and near x = 2 it reaches 1, so the scale reaches 1.1 at about one
                // second.
                return (float) (0.5 + 0.5 * Math.sin(3.1416f / w * (x - w / 2 - 0)));
            } else if (x >= (1 - 0.6666666f) * period && x < period) {
                float w = 0.6666666f * period;
                // Fall with w = 4, where 2.6666667 * 6 / 2 = 8: (0.5 + 0.5·sin(π/4·(x − 8)))². At
                // x = 2 this gives 1, at x = 4 it gives 0.25, and near x = 6 it reaches 0, so the
                // last two seconds ease back to scale 1.
                return (float) Math.pow((0.5 + 0.5 * Math.sin(3.1416f / w * (x - 2.6666667f * period / 2 - 0))), 2);
            } else {
                // Progress 1 gives x = 6, which falls here and returns 0, matching the end of the
                // fall.
                return 0f;
            }
        }
    }

    /**
     * Option 0 starts the call with the passed flag (true from the coupon path). Any other option
     * starts it with false.
     */
    private void showCallNoteDialog(boolean isVideo) {
        CallNoteDialog callNoteDialog = new CallNoteDialog(mContext);
        callNoteDialog.show();
        callNoteDialog.setOnChoiceListener(new CallNoteDialog.OnChoiceListener() {
            @Override
            public void onSelect(int position) {
                LogUtils.d("  pos = " + position);
                if (position == 0) {
                    startCallVideo(isVideo);
                } else {
                    startCallVideo(false);
                }
            }
        });
    }

    /**
     * Posts to the coupon endpoint, tagged with this activity, and reports the free_call_coupon
     * count through the callback. A failed request or a missing data body reports onError.
     */
    private void getCouponNum(CouponCallback couponCallback) {
        LogUtils.d(" getCouponNum -->>  ");
        PostRequest<LzyResponse<HasCallCouponBean>> post = OkGo.post(ApiUrls.HAS_CALL_COUPON);
        post.tag(this)
                .execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                        super.onError(response);
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }
                        LogUtils.d("  onError -->> ");
                        if (couponCallback != null) {
                            couponCallback.onError();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                        // The missing-data case reports an error even if the page is finishing.
                        // Only the success path checks that the page is alive first.
                        if (response == null || response.body().data == null) {
                            LogUtils.d("  onError -->> null ");
                            if (couponCallback != null) {
                                couponCallback.onError();
                            }
                            return;
                        }
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }

                        int free_call_coupon = response.body().data.getFree_call_coupon();
                        LogUtils.d(" free_call_coupon = " + free_call_coupon);
                        if (couponCallback != null) {
                            couponCallback.onSuccess(free_call_coupon);
                        }
                    }
                });

    }

    /**
     * 语音通话
     */
    private void startCallVoice() {
        // Asks AgoraProxy whether a call is already running, then checks the recording permission,
        // then asks the presenter to start the voice call.
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VOICE_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VOICE_CALL_NAME);
        AgoraProxy.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean isInCalling) {
                // An existing call ends the attempt silently.
                if (isInCalling) {
                    return;
                }
                PermissionUtils.checkSoundPermission(UserDetailNewActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        if (b) {
                            if (mPresenter != null) {
                                mPresenter.startSoundCall("" + mCurrentUserId);
                            }
                        } else {
                            ToastUtil.showToast(CallConstants.SOUND_PERMISSION_TIP);
                        }
                    }
                });
            }
        });
    }

    /**
     * 视频通话
     */
    private void startCallVideo(boolean notice) {
        // Same order as the voice call, but checks the video permissions. The notice flag from the
        // coupon choice is passed on to the presenter.
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VIDEO_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VIDEO_CALL_NAME);
        AgoraProxy.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean isInCalling) {
                if (isInCalling) {
                    return;
                }
                PermissionUtils.checkVideoPermission(UserDetailNewActivity.this, b -> {
                    if (b) {
                        if (mPresenter != null) {
                            mPresenter.startCallVideo("" + mCurrentUserId, notice);
                        }
                    } else {
                        ToastUtil.showToast(CallConstants.VIDEO_PERMISSION_TIP);
                    }
                });
            }
        });
    }


    /**
     * 搭讪
     *
     * @param user_id 搭讪对象的用户id
     */
    private void showAccostGift(int user_id) {
        // Posts an accost to user_id. Success plays the returned gift image, if any, and hides the
        // accost button. Server code 100009 opens AccostNoteDialog, and 400015 opens AccostDialog
        // with the data carried by the exception.
        PostRequest<LzyResponse<ChatAccostBean>> params = OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST).params("chat_user_id", user_id);
        params.tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                        super.onError(response);
                        LogUtils.d(" onError =  " + response.getException().getMessage());

                        if (response != null && response.getException() != null) {
                            if (response.getException() instanceof MyServerException) {
                                MyServerException serverException = (MyServerException) response.getException();
                                // Other server codes and non-server errors show nothing here
                                // beyond what the base callback's onError does.
                                if (serverException.getCode() == 100009) {
                                    new AccostNoteDialog(mContext).show();
                                } else if (serverException.getCode() == 400015) {
                                    ChatAccostBean bean = (ChatAccostBean) serverException.getData();
                                    new AccostDialog(mContext, bean, user_id, 2).show();
                                }
                            }
                        }


                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        LogUtils.d(" onSuccess ");

                        if (mContext == null) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        // The gift image is optional: without it the toast still shows and the
                        // button is still hidden.
                        if (response != null && response.body().data != null) {
                            ToastUtil.showToast("搭讪成功!");
                            String gift_show_image = response.body().data.getGift_show_image();
                            if (!TextUtils.isEmpty(gift_show_image)) {
                                //展示礼物 动画
                                starGiftLargeAnimation(gift_show_image);
                            }
                            //成功了，就不显示点我搭讪了
                            fldsahn.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * 获取微信
     */
    private void lookWechat(int confirm) {
        // Posts a view request for the profile's WeChat with the confirm flag (the click path
        // sends 0). An empty account and QR code in the reply opens the cost dialog with
        // cost_coin, and otherwise the reply is shown in WechatDialog.
        if (mDetailsBean == null) {
            return;
        }
        PostRequest<LzyResponse<WeChatLookBean>> params = OkGo.<LzyResponse<WeChatLookBean>>post(ApiUrls.WECHAT_LOOK).params("profile_user_id", mDetailsBean.getUser_id())
                .params("confirm", confirm);
        params.tag(this)
                .execute(new JsonCallback<LzyResponse<WeChatLookBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<WeChatLookBean>> response) {
                        super.onError(response);

                        if (mContext == null || isFinishing() || isDestroyed()) {
                            return;
                        }
                        LogUtils.d(" onError -->> " + new Gson().toJson(response.getException()));

                        if (response != null && response.getException() != null) {
                            if (response.getException() instanceof MyServerException) {
                                MyServerException serverException = (MyServerException) response.getException();
                                // Code 400014 opens WeChatNoteDialog with the server message, but
                                // only when the exception carries WeChatLookBean data. Other
                                // server codes show their message as a toast.
                                if (serverException.getCode() == 400014) {
                                    LogUtils.d(" exception -->> " + new Gson().toJson(serverException));
                                    if (serverException.getData() != null
                                            && serverException.getData() instanceof WeChatLookBean) {
                                        WeChatLookBean lookBean = (WeChatLookBean) serverException.getData();
                                        String msg = serverException.getMsg();
                                        new WeChatNoteDialog(UserDetailNewActivity.this, lookBean, msg).show();
                                    }
                                } else {
                                    ToastUtil.showToast(serverException.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<WeChatLookBean>> response) {
                        LogUtils.d(" onSuccess -->> ");
                        if (mContext == null || isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (response != null && response.body().data != null) {

                            WeChatLookBean data = response.body().data;
                            // Both fields empty means nothing is revealed yet, so the viewer is
                            // offered the paid unlock with the returned cost.
                            if (TextUtils.isEmpty(data.getWechat_account())
                                    && TextUtils.isEmpty(data.getWechat_qrcode())) {
                                new WechatCostDialog(UserDetailNewActivity.this, data.getCost_coin(), mDetailsBean.getUser_id()).show();
                            } else {
                                new WechatDialog(mContext, data).show();
                            }

                        }
                    }
                });

    }

    /**
     * 引导完善资料弹窗，男号按本地记录判断是否可再次展示
     */
    private void guideCompelteInfoDialog(UserDetailExtraBean.ProfileBean pop_fixprofile) {
        // Shows the complete-profile guide on another user's page when the server sends pop data.
        // For a viewer of nonzero gender, a stored record whose isCanShow is false suppresses it.
        // Every display overwrites the record with the current time.
        if (pop_fixprofile == null) {
            return;
        }
        if (isSelf()) {
            return;
        }
        // A viewer of gender 0 skips the stored-record check, so the guide shows whenever the
        // server sends it.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() != 0) {
            String notifyBean = SpUtils.getString("guide_author_to_complete_all_info", "");
            if (!TextUtils.isEmpty(notifyBean)) {
                NotifyRemindBean bean = new Gson().fromJson(notifyBean, NotifyRemindBean.class);
                if (bean != null && !bean.isCanShow()) {
                    return;
                }
            }
        }
        new GuideCompleteInfoDialog(mContext, pop_fixprofile).show();
        // The timestamp is saved as JSON under the same key read above, so a later visit can
        // consult it.
        NotifyRemindBean bean = new NotifyRemindBean(System.currentTimeMillis());
        SpUtils.put("guide_author_to_complete_all_info", new Gson().toJson(bean));
    }


    /**
     * 礼物屏蔽显示
     */
    private void checkGifShowStates() {
        // Asks SthViewShowCheckUtils whether gifting is blocked. gift_kg equal to 1 hides the
        // send-gift button and any other value shows it, and on error the button keeps its layout
        // state.
        SthViewShowCheckUtils.getInstance().checkViewShow(
                new SthViewShowCheckUtils.RequestResultCallBack() {
                    @Override
                    public void success(GifButtionStateBean giftBean) {
                        if (mTvGift != null) {
                            //1开启屏蔽
                            if (1 == giftBean.gift_kg) {
                                mTvGift.setVisibility(View.GONE);
                            } else {
                                mTvGift.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void error() {

                    }
                }
        );
    }

    /**
     * 通话锁定状态
     * */
    private void setLockStatus() {
        // Scans the detail's function list and keeps the entries of type video_call and voice_call
        // for the call lock checks. Null entries and entries with empty types are skipped.
        if (mDetailsBean == null) {
            return;
        }
        if (mDetailsBean != null && mDetailsBean.getFunctions() != null) {
            List<ChatLockBean> functions = mDetailsBean.getFunctions();
            for (ChatLockBean function : functions) {
                if (function == null || TextUtils.isEmpty(function.getType())) {
                    continue;
                }
                String type = function.getType();
                // A later entry of the same type replaces an earlier one, and other types are
                // ignored. The fields are not cleared first, so a type missing from a reload keeps
                // the entry from the previous load.
                switch (type) {
                    case "video_call"://视频通话
                        callVideoBean = function;
                        break;
                    case "voice_call"://语音通话
                        callSoundBean = function;
                        break;
                }
            }
        }
    }
}
