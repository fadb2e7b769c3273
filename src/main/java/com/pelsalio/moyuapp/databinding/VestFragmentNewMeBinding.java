/*
 * Holds typed references to thirty-four views of the screen layout vest_fragment_new_me, plus the
 * static methods that make a binding for it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the ones that take it. Those pass the layout
 * id to the data binding runtime, which builds the concrete subclass. The subclass's constructor
 * hands the located views to the protected constructor here, which sets each final field once. The
 * scrolling root view is not among these fields, so callers reach it through getRoot.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.to.aboomy.pager2banner.Banner;

public abstract class VestFragmentNewMeBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 26.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivreal;

  @NonNull
  public final ImageView ivsex;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llGfriend;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final LinearLayout llWomanGuide;

  @NonNull
  public final LinearLayout llWomanGuideBigGift;

  @NonNull
  public final LinearLayout llauthcenter;

  @NonNull
  public final LinearLayout llfacesetting;

  @NonNull
  public final LinearLayout llpaysetting;

  @NonNull
  public final LinearLayout llsex;

  @NonNull
  public final LinearLayout lltask;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvWomanGuide;

  /**
   * This container comes from slot 1, the first id-mapped view after the root.
   */
  @NonNull
  public final FrameLayout topBg;

  @NonNull
  public final TextView tvAttentionNum;

  /**
   * Unlike the other tv fields, this one is a SuperTextView, so its extra styling methods are
   * available without a cast.
   */
  @NonNull
  public final SuperTextView tvEdit;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvaccount;

  @NonNull
  public final TextView tvdy;

  @NonNull
  public final TextView tvgoodfriends;

  @NonNull
  public final TextView tvinivite;

  @NonNull
  public final TextView tvrecharge;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * Parameters follow field declaration order, which is sorted by name in character order with
   * upper case before lower case (llWomanGuideBigGift comes before llauthcenter). This is not the
   * layout's order, so the subclass must pass the matching slot into each position.
   */
  protected VestFragmentNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RoundedImageView ivHead, ImageView ivreal, ImageView ivsex,
      LinearLayout llAttention, LinearLayout llFans, LinearLayout llGfriend, LinearLayout llHelp,
      LinearLayout llNormal, LinearLayout llSetting, LinearLayout llVisitor,
      LinearLayout llWomanGuide, LinearLayout llWomanGuideBigGift, LinearLayout llauthcenter,
      LinearLayout llfacesetting, LinearLayout llpaysetting, LinearLayout llsex,
      LinearLayout lltask, RecyclerView rvBottom, RecyclerView rvWomanGuide, FrameLayout topBg,
      TextView tvAttentionNum, SuperTextView tvEdit, TextView tvFansNum, TextView tvId,
      TextView tvName, TextView tvSex, TextView tvVisitorNum, TextView tvaccount, TextView tvdy,
      TextView tvgoodfriends, TextView tvinivite, TextView tvrecharge, View viewline) {
    // _localFieldCount is the number of observable fields watched, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivHead = ivHead;
    this.ivreal = ivreal;
    this.ivsex = ivsex;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llGfriend = llGfriend;
    this.llHelp = llHelp;
    this.llNormal = llNormal;
    this.llSetting = llSetting;
    this.llVisitor = llVisitor;
    this.llWomanGuide = llWomanGuide;
    this.llWomanGuideBigGift = llWomanGuideBigGift;
    this.llauthcenter = llauthcenter;
    this.llfacesetting = llfacesetting;
    this.llpaysetting = llpaysetting;
    this.llsex = llsex;
    this.lltask = lltask;
    this.rvBottom = rvBottom;
    this.rvWomanGuide = rvWomanGuide;
    this.topBg = topBg;
    this.tvAttentionNum = tvAttentionNum;
    this.tvEdit = tvEdit;
    this.tvFansNum = tvFansNum;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvVisitorNum = tvVisitorNum;
    this.tvaccount = tvaccount;
    this.tvdy = tvdy;
    this.tvgoodfriends = tvgoodfriends;
    this.tvinivite = tvinivite;
    this.tvrecharge = tvrecharge;
    this.viewline = viewline;
  }

  @NonNull
  public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params that a container would supply are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<VestFragmentNewMeBinding>inflateInternal(inflater, R.layout.vest_fragment_new_me, null, false, component);
  }

  @NonNull
  public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. In either case the binding
    // wraps the layout's own root.
    return ViewDataBinding.<VestFragmentNewMeBinding>inflateInternal(inflater, R.layout.vest_fragment_new_me, root, attachToRoot, component);
  }

  public static VestFragmentNewMeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from vest_fragment_new_me, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestFragmentNewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding class registered for this layout id and
    // constructs it around view. The cast narrows the result to this type.
    return (VestFragmentNewMeBinding)bind(component, view, R.layout.vest_fragment_new_me);
  }
}
