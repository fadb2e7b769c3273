/*
 * Typed binding for close_security_limit_pop_layout that holds no child views. inflate builds a
 * fresh tree from the resource and returns its binding, and bind wraps a root that was inflated
 * from the same layout.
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

public abstract class CloseSecurityLimitPopLayoutBinding extends ViewDataBinding {
  protected CloseSecurityLimitPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloseSecurityLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseSecurityLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params for the inflated view.
    return ViewDataBinding.<CloseSecurityLimitPopLayoutBinding>inflateInternal(inflater, R.layout.close_security_limit_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CloseSecurityLimitPopLayoutBinding bind(@NonNull View view) {
    return (CloseSecurityLimitPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.close_security_limit_pop_layout);
  }
}
