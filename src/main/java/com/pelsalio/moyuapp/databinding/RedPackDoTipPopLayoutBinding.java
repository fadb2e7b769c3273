/*
 * Wraps the red_pack_do_tip_pop_layout resource in a typed data binding. Both inflate overloads
 * build a new view tree and return its binding. bind instead finds the binding for a view already
 * inflated from that layout. Every path goes through the default binding component, and this class
 * exposes no view fields or variables.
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

public abstract class RedPackDoTipPopLayoutBinding extends ViewDataBinding {
  protected RedPackDoTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RedPackDoTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackDoTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<RedPackDoTipPopLayoutBinding>inflateInternal(inflater, R.layout.red_pack_do_tip_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RedPackDoTipPopLayoutBinding bind(@NonNull View view) {
    return (RedPackDoTipPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.red_pack_do_tip_pop_layout);
  }
}
