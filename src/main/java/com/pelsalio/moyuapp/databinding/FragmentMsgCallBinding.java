/*
 * Typed binding for the fragment_msg_call resource that exposes no child views. inflate creates
 * the tree through the data binding library with the default component, and bind wraps a root
 * already inflated from the same layout.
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

public abstract class FragmentMsgCallBinding extends ViewDataBinding {
  protected FragmentMsgCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, root and observed-field count to ViewDataBinding; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMsgCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMsgCallBinding>inflateInternal(inflater, R.layout.fragment_msg_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgCallBinding bind(@NonNull View view) {
    return (FragmentMsgCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_msg_call);
  }
}
