/*
 * Typed inflate and bind helpers for pop_cash_out_layout that hand off to ViewDataBinding with the
 * layout id and the default DataBindingComponent.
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

public abstract class PopCashOutLayoutBinding extends ViewDataBinding {
  /**
   * Hands the local field count straight to ViewDataBinding.
   */
  protected PopCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates an unattached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopCashOutLayoutBinding>inflateInternal(inflater, R.layout.pop_cash_out_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopCashOutLayoutBinding bind(@NonNull View view) {
    // Works on a view that is already inflated and casts the result to this type.
    return (PopCashOutLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_cash_out_layout);
  }
}
