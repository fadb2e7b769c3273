/*
 * Inflate and bind helpers for recharge_limit_pop_layout that return this typed binding; all paths
 * go through ViewDataBinding with that layout id and the default DataBindingComponent.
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

public abstract class RechargeLimitPopLayoutBinding extends ViewDataBinding {
  protected RechargeLimitPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id passed here decides which binding inflateInternal builds.
    return ViewDataBinding.<RechargeLimitPopLayoutBinding>inflateInternal(inflater, R.layout.recharge_limit_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeLimitPopLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view, casting the result to this type.
    return (RechargeLimitPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_limit_pop_layout);
  }
}
