/*
 * Gives typed data binding access to the security_limit_pop_layout resource. A new tree is built
 * with either inflate overload, or an existing root is wrapped with bind, both through the default
 * binding component. The class declares no fields, so it serves only as the typed handle the rest
 * of the app uses for this pop-up layout.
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

public abstract class SecurityLimitPopLayoutBinding extends ViewDataBinding {
  protected SecurityLimitPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SecurityLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and attachToRoot false, so the root gets no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityLimitPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SecurityLimitPopLayoutBinding>inflateInternal(inflater, R.layout.security_limit_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SecurityLimitPopLayoutBinding bind(@NonNull View view) {
    return (SecurityLimitPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.security_limit_pop_layout);
  }
}
