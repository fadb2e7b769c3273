/*
 * Typed binding for real_name_auth_pop_layout: inflate builds a new view tree through
 * inflateInternal, bind attaches to an existing one, and both use DataBindingUtil's default
 * component.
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

public abstract class RealNameAuthPopLayoutBinding extends ViewDataBinding {
  protected RealNameAuthPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RealNameAuthPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, which yields a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false lets root only supply layout params.
    return ViewDataBinding.<RealNameAuthPopLayoutBinding>inflateInternal(inflater, R.layout.real_name_auth_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RealNameAuthPopLayoutBinding bind(@NonNull View view) {
    // The result is cast to this type for the caller.
    return (RealNameAuthPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.real_name_auth_pop_layout);
  }
}
