/*
 * Gives typed data binding access to the red_pack_get_success_tip_pop_layout resource. The inflate
 * overloads differ only in whether a parent and an attach choice are given: the short form passes
 * null and false. bind wraps a view already built from this layout, and every path uses the
 * default binding component. No child views or variables are exposed.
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

public abstract class RedPackGetSuccessTipPopLayoutBinding extends ViewDataBinding {
  protected RedPackGetSuccessTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RedPackGetSuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackGetSuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument only fixes the static return type; the layout id decides which concrete
    // binding the library creates.
    return ViewDataBinding.<RedPackGetSuccessTipPopLayoutBinding>inflateInternal(inflater, R.layout.red_pack_get_success_tip_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RedPackGetSuccessTipPopLayoutBinding bind(@NonNull View view) {
    return (RedPackGetSuccessTipPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.red_pack_get_success_tip_pop_layout);
  }
}
