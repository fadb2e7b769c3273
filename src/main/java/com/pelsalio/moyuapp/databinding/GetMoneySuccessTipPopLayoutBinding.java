/*
 * Wraps get_money_success_tip_pop_layout in a binding that exposes no child views. It either
 * inflates the layout or attaches to an inflated root, and both use the default binding component.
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

public abstract class GetMoneySuccessTipPopLayoutBinding extends ViewDataBinding {
  protected GetMoneySuccessTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, so adding the root to a container is up to the
   * caller.
   */
  @NonNull
  public static GetMoneySuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetMoneySuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GetMoneySuccessTipPopLayoutBinding>inflateInternal(inflater, R.layout.get_money_success_tip_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of get_money_success_tip_pop_layout.
   */
  public static GetMoneySuccessTipPopLayoutBinding bind(@NonNull View view) {
    return (GetMoneySuccessTipPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.get_money_success_tip_pop_layout);
  }
}
