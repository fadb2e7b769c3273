/*
 * Typed entry points for activity_manager_cash_out_layout. Both inflate overloads and bind ask the
 * library for the binding registered under R.layout.activity_manager_cash_out_layout and cast the
 * result to this type. No view fields are defined.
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

public abstract class ActivityManagerCashOutLayoutBinding extends ViewDataBinding {
  protected ActivityManagerCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityManagerCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is the key that picks the concrete binding class.
    return ViewDataBinding.<ActivityManagerCashOutLayoutBinding>inflateInternal(inflater, R.layout.activity_manager_cash_out_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManagerCashOutLayoutBinding bind(@NonNull View view) {
    // Works on an already inflated view. That view is expected to be this layout's root, since the
    // lookup is keyed on this id.
    return (ActivityManagerCashOutLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_cash_out_layout);
  }
}
