/*
 * Gives typed data binding access to the send_gifs_limit_pop_layout resource. The short inflate
 * passes no parent and no attach, and the long form hands everything to the library with the
 * default binding component. bind wraps an already inflated root of this same layout. This type
 * exposes no view references or variables.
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

public abstract class SendGifsLimitPopLayoutBinding extends ViewDataBinding {
  protected SendGifsLimitPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SendGifsLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGifsLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each call inflates a fresh tree; nothing is cached, so two calls give two independent
    // bindings.
    return ViewDataBinding.<SendGifsLimitPopLayoutBinding>inflateInternal(inflater, R.layout.send_gifs_limit_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SendGifsLimitPopLayoutBinding bind(@NonNull View view) {
    return (SendGifsLimitPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.send_gifs_limit_pop_layout);
  }
}
