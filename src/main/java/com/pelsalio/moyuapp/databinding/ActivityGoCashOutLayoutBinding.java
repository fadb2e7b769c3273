/*
 * Typed entry points for the activity_go_cash_out_layout layout. Each inflate overload and bind
 * resolves the binding subclass registered for R.layout.activity_go_cash_out_layout and casts to
 * this type. No view fields are added here.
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

public abstract class ActivityGoCashOutLayoutBinding extends ViewDataBinding {
  protected ActivityGoCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false. The root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id passed here determines which concrete binding the library builds.
    return ViewDataBinding.<ActivityGoCashOutLayoutBinding>inflateInternal(inflater, R.layout.activity_go_cash_out_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoCashOutLayoutBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one. The view is expected to be this layout's
    // root, because the lookup uses this layout id.
    return (ActivityGoCashOutLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_go_cash_out_layout);
  }
}
