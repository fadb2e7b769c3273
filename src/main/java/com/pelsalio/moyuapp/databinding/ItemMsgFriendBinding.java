/*
 * Typed binding for item_msg_friend that exposes its three child views as final fields: the
 * CirImageView ivHead and the TextViews tvName and tvSign. A subclass constructor receives the
 * views already found, while inflate and bind go through the data binding runtime with the
 * item_msg_friend layout id.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public abstract class ItemMsgFriendBinding extends ViewDataBinding {
  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * The views arrive as arguments and are assigned once, so callers can keep the binding and read
   * these fields instead of searching the tree again.
   */
  protected ItemMsgFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirImageView ivHead, TextView tvName, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMsgFriendBinding>inflateInternal(inflater, R.layout.item_msg_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgFriendBinding bind(@NonNull View view) {
    return (ItemMsgFriendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_msg_friend);
  }
}
