package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public abstract class ItemMsgFriendBinding extends ViewDataBinding {
  protected ItemMsgFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
