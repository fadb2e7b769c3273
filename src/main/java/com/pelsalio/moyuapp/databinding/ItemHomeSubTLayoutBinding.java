/*
 * Holds typed references to the thirteen views of one list item layout, plus the static methods
 * that make a binding for it, either by inflating item_home_sub_t_layout or by wrapping a view
 * already inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to the data binding runtime, which builds the concrete subclass. The
 * subclass hands the located views to the protected constructor, which sets each final field once,
 * so callers read the fields directly after inflation.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public abstract class ItemHomeSubTLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivplaystates;

  @NonNull
  public final FrameLayout llChat;

  /**
   * The subclass fills this from bindings[0], the slot for the layout's root, so this container is
   * the whole item view rather than a child of it.
   */
  @NonNull
  public final LinearLayout llhtsrview;

  @NonNull
  public final RelativeLayout llvoiceview;

  @NonNull
  public final SuperTextView stvonline;

  @NonNull
  public final SuperTextView tvChatAccost;

  @NonNull
  public final SuperTextView tvChatMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvduration;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments come in field declaration order, and each is stored unchanged.
   */
  protected ItemHomeSubTLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, ImageView ivRealName, ImageView ivplaystates, FrameLayout llChat,
      LinearLayout llhtsrview, RelativeLayout llvoiceview, SuperTextView stvonline,
      SuperTextView tvChatAccost, SuperTextView tvChatMsg, TextView tvName, TextView tvSign,
      TextView tvTags, TextView tvduration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRealName = ivRealName;
    this.ivplaystates = ivplaystates;
    this.llChat = llChat;
    this.llhtsrview = llhtsrview;
    this.llvoiceview = llvoiceview;
    this.stvonline = stvonline;
    this.tvChatAccost = tvChatAccost;
    this.tvChatMsg = tvChatMsg;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
    this.tvduration = tvduration;
  }

  @NonNull
  public static ItemHomeSubTLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params that a container would supply are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSubTLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the caller must add the binding's root view to a
    // parent itself.
    return ViewDataBinding.<ItemHomeSubTLayoutBinding>inflateInternal(inflater, R.layout.item_home_sub_t_layout, null, false, component);
  }

  @NonNull
  public static ItemHomeSubTLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSubTLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. In either case the binding
    // wraps the layout's own root view.
    return ViewDataBinding.<ItemHomeSubTLayoutBinding>inflateInternal(inflater, R.layout.item_home_sub_t_layout, root, attachToRoot, component);
  }

  public static ItemHomeSubTLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSubTLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class registered for this layout id and
    // builds it around view. The cast narrows that result to this type.
    return (ItemHomeSubTLayoutBinding)bind(component, view, R.layout.item_home_sub_t_layout);
  }
}
