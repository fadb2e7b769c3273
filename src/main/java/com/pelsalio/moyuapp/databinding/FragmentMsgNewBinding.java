package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public abstract class FragmentMsgNewBinding extends ViewDataBinding {
  protected FragmentMsgNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMsgNewBinding>inflateInternal(inflater, R.layout.fragment_msg_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgNewBinding bind(@NonNull View view) {
    return (FragmentMsgNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_msg_new);
  }
}
