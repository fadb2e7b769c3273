/*
 * Binds the views of the user detail screen to UserDetailNewActivity. For each resource ID it
 * looks up the required view, stores it in the matching activity field, and for clickable views
 * attaches a listener that forwards to the activity's one onClick(View) method. The constructor
 * does every lookup and all wiring in one pass. unbind() undoes this: it clears the activity's
 * view fields and detaches every listener the constructor attached. A binding can be unbound once;
 * a second call throws.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Holds the bound activity plus 23 clickable views from construction until unbind(). Those views
 * are kept here, not read back from the activity, because four of them have no activity field.
 */
public class UserDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the binding as released,
   * which is how a second unbind() call is detected.
   */
  private UserDetailNewActivity activity;

  /**
   * This field and the View fields after it each keep the exact view that received a click
   * listener, so unbind() can pass null to setOnClickListener on it. Views bound for display only
   * need no such field.
   */
  private View fldsahnView;

  private View tvGiftMoreView;

  private View stvSeeWechatView;

  private View stvSetWechatView;

  private View stvGoZhenrenView;

  private View stvGoShimingView;

  private View tvAttentionView;

  private View tvGiftView;

  private View tvSignView;

  private View tvMomentMoreView;

  private View flEditView;

  private View llMlView;

  private View llHqView;

  private View flVideoView;

  private View llAddMomentView;

  private View llVoiceView;

  private View llVoiceMeView;

  private View tvEditBaseInfoView;

  private View llAddLoveTagsView;

  private View ivBackView;

  private View ivMoreView;

  private View flMsgView;

  private View tvPhoneView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. The activity's content view must already be set; otherwise the required lookups find
   * nothing and throw.
   */
  @UiThread
  public UserDetailNewActivity_ViewBinding(UserDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes source as the root for every ID lookup. target is final because each anonymous listener
   * captures it. The constructor must run on the UI thread. Lookups run in the order written, and
   * the first missing or wrongly typed view stops construction with an IllegalStateException,
   * leaving earlier fields assigned and their listeners attached.
   */
  @UiThread
  public UserDetailNewActivity_ViewBinding(final UserDetailNewActivity target, View source) {
    this.activity = target;

    // Scratch variable reused for each clickable view. It holds the view from lookup through cast,
    // storage in its binding field, and listener attachment.
    View view;
    // findRequiredViewAsType looks up and casts in one call. It is used for views that need a
    // field but no click handling.
    target.mFlexibleLayout = Utils.findRequiredViewAsType(source, R.id.flexblelayout, "field 'mFlexibleLayout'", FlexibleLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    target.llgiftitle = Utils.findRequiredViewAsType(source, R.id.llgiftitle, "field 'llgiftitle'", LinearLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    // Clickable views take two steps: findRequiredView returns the untyped view for the listener,
    // then castView narrows it for the activity field. The description names both the field and
    // the method, so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.fldsahn, "field 'fldsahn' and method 'onClick'");
    target.fldsahn = Utils.castView(view, R.id.fldsahn, "field 'fldsahn'", FrameLayout.class);
    fldsahnView = view;
    // DebouncingOnClickListener shares one enabled flag across all debounced listeners, so a
    // second click arriving in the same frame is dropped and a fast double tap yields one onClick.
    // Every listener here calls the same target.onClick, so that method must tell the views apart
    // by v's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_more, "field 'tvGiftMore' and method 'onClick'");
    target.tvGiftMore = Utils.castView(view, R.id.tv_gift_more, "field 'tvGiftMore'", TextView.class);
    tvGiftMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvseewechat, "field 'stvseewechat' and method 'onClick'");
    target.stvseewechat = Utils.castView(view, R.id.stvseewechat, "field 'stvseewechat'", SuperTextView.class);
    stvSeeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvsetwechat, "field 'stvsetwechat' and method 'onClick'");
    target.stvsetwechat = Utils.castView(view, R.id.stvsetwechat, "field 'stvsetwechat'", SuperTextView.class);
    stvSetWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // stvhaswechat gets a field but no listener, unlike the views around it. Taps on it reach
    // nothing through this binding.
    target.stvhaswechat = Utils.findRequiredViewAsType(source, R.id.stvhaswechat, "field 'stvhaswechat'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stvgozhenren, "field 'stvgozhenren' and method 'onClick'");
    target.stvgozhenren = Utils.castView(view, R.id.stvgozhenren, "field 'stvgozhenren'", SuperTextView.class);
    stvGoZhenrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvgoshiming, "field 'stvgoshiming' and method 'onClick'");
    target.stvgoshiming = Utils.castView(view, R.id.stvgoshiming, "field 'stvgoshiming'", SuperTextView.class);
    stvGoShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // stvzhenren and stvshiming are bound for display only. The clickable views in this group are
    // stvgozhenren and stvgoshiming, wired above.
    target.stvzhenren = Utils.findRequiredViewAsType(source, R.id.stvzhenren, "field 'stvzhenren'", SuperTextView.class);
    target.stvshiming = Utils.findRequiredViewAsType(source, R.id.stvshiming, "field 'stvshiming'", SuperTextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    // mTvAttention is typed SuperTextView, so the view at tv_attention must be that class or a
    // subclass. Otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onClick'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", SuperTextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivsex = Utils.findRequiredViewAsType(source, R.id.ivsex, "field 'ivsex'", ImageView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.tvonline = Utils.findRequiredViewAsType(source, R.id.tvonline, "field 'tvonline'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
    target.mTvMeiliLevel = Utils.findRequiredViewAsType(source, R.id.tv_meili_level, "field 'mTvMeiliLevel'", TextView.class);
    target.tvHqLevel = Utils.findRequiredViewAsType(source, R.id.tv_hq_level, "field 'tvHqLevel'", TextView.class);
    target.mTvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'mTvIsReal'", TextView.class);
    target.mTvIsHead = Utils.findRequiredViewAsType(source, R.id.tv_is_head, "field 'mTvIsHead'", TextView.class);
    target.mTvIsPhone = Utils.findRequiredViewAsType(source, R.id.tv_is_phone, "field 'mTvIsPhone'", TextView.class);
    target.mTvIsWx = Utils.findRequiredViewAsType(source, R.id.tv_is_wx, "field 'mTvIsWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onClick'");
    target.mTvGift = Utils.castView(view, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", SuperTextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the next clickable view, each lookup only fills a field. Changing one of these
    // to clickable means adding a binding field, a listener, and a matching detach in unbind().
    target.llincludebaseinfo = Utils.findRequiredViewAsType(source, R.id.llincludebaseinfo, "field 'llincludebaseinfo'", LinearLayout.class);
    target.llsign = Utils.findRequiredViewAsType(source, R.id.llsign, "field 'llsign'", LinearLayout.class);
    target.rlwechatrview = Utils.findRequiredViewAsType(source, R.id.rlwechatrview, "field 'rlwechatrview'", RelativeLayout.class);
    target.tvTitleGift = Utils.findRequiredViewAsType(source, R.id.tv_title_gift, "field 'tvTitleGift'", TextView.class);
    target.tvTitleMoment = Utils.findRequiredViewAsType(source, R.id.tv_title_moment, "field 'tvTitleMoment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moment_more, "field 'tvMomentMore' and method 'onClick'");
    target.tvMomentMore = Utils.castView(view, R.id.tv_moment_more, "field 'tvMomentMore'", TextView.class);
    tvMomentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleVerfy = Utils.findRequiredViewAsType(source, R.id.tv_title_verfy, "field 'tvTitleVerfy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_edit, "field 'flEdit' and method 'onClick'");
    target.flEdit = Utils.castView(view, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
    flEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ml, "field 'llMl' and method 'onClick'");
    target.llMl = Utils.castView(view, R.id.ll_ml, "field 'llMl'", LinearLayout.class);
    llMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hq, "field 'llHq' and method 'onClick'");
    target.llHq = Utils.castView(view, R.id.ll_hq, "field 'llHq'", LinearLayout.class);
    llHqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The flVideo field is a TextView, so the view with ID fl_video must be a TextView or a
    // subclass for castView to succeed.
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onClick'");
    target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", TextView.class);
    flVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup uses the ID ll_add_dt, not the field name, so renaming the field in the activity
    // does not change which layout view is found.
    view = Utils.findRequiredView(source, R.id.ll_add_dt, "field 'llAddMoment' and method 'onClick'");
    target.llAddMoment = Utils.castView(view, R.id.ll_add_dt, "field 'llAddMoment'", LinearLayout.class);
    llAddMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_voice and llvoiceme are separate views with separate listeners. Both reach the same
    // onClick, which can distinguish them only by ID.
    view = Utils.findRequiredView(source, R.id.llvoiceme, "field 'llvoiceme' and method 'onClick'");
    target.llvoiceme = Utils.castView(view, R.id.llvoiceme, "field 'llvoiceme'", LinearLayout.class);
    llVoiceMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These lookups fill display-only fields; none of these views has a listener attached here.
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.ivNoteEdit = Utils.findRequiredViewAsType(source, R.id.iv_note_edit, "field 'ivNoteEdit'", ImageView.class);
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
    target.tvCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_coupon_note, "field 'tvCouponNote'", TextView.class);
    target.tvTitleSocial = Utils.findRequiredViewAsType(source, R.id.tv_title_social, "field 'tvTitleSocial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tveditbaseinfo, "field 'tveditbaseinfo' and method 'onClick'");
    target.tveditbaseinfo = Utils.castView(view, R.id.tveditbaseinfo, "field 'tveditbaseinfo'", TextView.class);
    tvEditBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSocial = Utils.findRequiredViewAsType(source, R.id.rv_social, "field 'rvSocial'", RecyclerView.class);
    target.tvTitleLove = Utils.findRequiredViewAsType(source, R.id.tv_title_love, "field 'tvTitleLove'", TextView.class);
    target.rvLoveTags = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTags'", RecyclerView.class);
    // llLoveTags is found at ll_add_love_tags, and its listener view is kept in llAddLoveTagsView.
    // Field name, ID and binding field all differ, and only the ID drives the lookup.
    view = Utils.findRequiredView(source, R.id.ll_add_love_tags, "field 'llLoveTags' and method 'onClick'");
    target.llLoveTags = Utils.castView(view, R.id.ll_add_love_tags, "field 'llLoveTags'", LinearLayout.class);
    llAddLoveTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llincludeliketag = Utils.findRequiredViewAsType(source, R.id.llincludeliketag, "field 'llincludeliketag'", LinearLayout.class);
    target.tvUserTL = Utils.findRequiredViewAsType(source, R.id.tv_user_tl, "field 'tvUserTL'", TextView.class);
    target.rlplaypricerview = Utils.findRequiredViewAsType(source, R.id.rlplaypricerview, "field 'rlplaypricerview'", RelativeLayout.class);
    target.tvplprice = Utils.findRequiredViewAsType(source, R.id.tvplprice, "field 'tvplprice'", TextView.class);
    target.stvtrueavr = Utils.findRequiredViewAsType(source, R.id.stvtrueavr, "field 'stvtrueavr'", SuperTextView.class);
    target.llincludegif = Utils.findRequiredViewAsType(source, R.id.llincludegif, "field 'llincludegif'", LinearLayout.class);
    // iv_back, iv_more, fl_msg and tv_phone are wired for clicks only. The description mentions
    // just the method, and no activity field is set. The binding field is the only reference
    // unbind() has to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onClick'");
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    UserDetailNewActivity target = this.activity;
    // A second call finds activity already null and throws, so unbind() is one-shot. Callers that
    // might release twice must track that themselves.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step threw, the binding would already count as
    // released and a retry would throw instead of repeating the work.
    this.activity = null;

    // Nulling each activity field drops the activity's references to its views. Activity code that
    // runs after unbind() and dereferences one of them, for example mScrollView, gets a
    // NullPointerException.
    target.mFlexibleLayout = null;
    target.mScrollView = null;
    target.clBottom = null;
    target.llgiftitle = null;
    target.rvGift = null;
    target.fldsahn = null;
    target.tvGiftMore = null;
    target.stvseewechat = null;
    target.stvsetwechat = null;
    target.stvhaswechat = null;
    target.stvgozhenren = null;
    target.stvgoshiming = null;
    target.stvzhenren = null;
    target.stvshiming = null;
    target.mBanner = null;
    target.mTvUsername = null;
    target.mTvAttention = null;
    target.ivsex = null;
    target.mTvSex = null;
    target.tvonline = null;
    target.mTvCity = null;
    target.tvID = null;
    target.mTvMeiliLevel = null;
    target.tvHqLevel = null;
    target.mTvIsReal = null;
    target.mTvIsHead = null;
    target.mTvIsPhone = null;
    target.mTvIsWx = null;
    target.mTvGift = null;
    target.tv_sign = null;
    target.llincludebaseinfo = null;
    target.llsign = null;
    target.rlwechatrview = null;
    target.tvTitleGift = null;
    target.tvTitleMoment = null;
    target.tvMomentMore = null;
    target.tvTitleVerfy = null;
    target.flEdit = null;
    target.llMl = null;
    target.tvLevelTitle = null;
    target.llHq = null;
    target.flVideo = null;
    target.llAddMoment = null;
    target.llVoice = null;
    target.llvoiceme = null;
    target.lvv = null;
    target.tvVoiceTime = null;
    target.ivNoteEdit = null;
    target.ivGIft = null;
    target.tvCouponNote = null;
    target.tvTitleSocial = null;
    target.tveditbaseinfo = null;
    target.rvSocial = null;
    target.tvTitleLove = null;
    target.rvLoveTags = null;
    target.llLoveTags = null;
    target.llincludeliketag = null;
    target.tvUserTL = null;
    target.rlplaypricerview = null;
    target.tvplprice = null;
    target.stvtrueavr = null;
    target.llincludegif = null;

    // Detaching matters because each anonymous listener holds the captured target. While a view
    // keeps its listener, that view keeps the activity reachable. Clearing the binding field
    // afterwards means the binding holds neither views nor activity.
    fldsahnView.setOnClickListener(null);
    fldsahnView = null;
    tvGiftMoreView.setOnClickListener(null);
    tvGiftMoreView = null;
    stvSeeWechatView.setOnClickListener(null);
    stvSeeWechatView = null;
    stvSetWechatView.setOnClickListener(null);
    stvSetWechatView = null;
    stvGoZhenrenView.setOnClickListener(null);
    stvGoZhenrenView = null;
    stvGoShimingView.setOnClickListener(null);
    stvGoShimingView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvMomentMoreView.setOnClickListener(null);
    tvMomentMoreView = null;
    flEditView.setOnClickListener(null);
    flEditView = null;
    llMlView.setOnClickListener(null);
    llMlView = null;
    llHqView.setOnClickListener(null);
    llHqView = null;
    flVideoView.setOnClickListener(null);
    flVideoView = null;
    llAddMomentView.setOnClickListener(null);
    llAddMomentView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    llVoiceMeView.setOnClickListener(null);
    llVoiceMeView = null;
    tvEditBaseInfoView.setOnClickListener(null);
    tvEditBaseInfoView = null;
    llAddLoveTagsView.setOnClickListener(null);
    llAddLoveTagsView = null;
    // The four click-only views are detached the same way as the rest. Without this step their
    // listeners would still reference the activity, even though it never held fields for them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    // tvPhoneView is the last view wired with a listener. Any view given a listener in the
    // constructor needs a binding field and a matching detach-and-clear pair here; otherwise its
    // listener keeps the activity reachable after unbind().
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
