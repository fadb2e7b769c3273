/*
 * Typed binding for the fragment_msg_friend resource with no child view fields. The inflate
 * overloads create a fresh tree from the resource and bind wraps an existing root; both use the
 * default binding component and return the binding that owns the root.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public abstract class FragmentMsgFriendBinding extends ViewDataBinding {
  protected FragmentMsgFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, so it is not yet attached to any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMsgFriendBinding>inflateInternal(inflater, R.layout.fragment_msg_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgFriendBinding bind(@NonNull View view) {
    return (FragmentMsgFriendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_msg_friend);
  }
}
