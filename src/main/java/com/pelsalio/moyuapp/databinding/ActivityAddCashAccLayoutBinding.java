/*
 * Typed binding for activity_add_cash_acc_layout, which exposes no views or variables. Both
 * inflate overloads and bind go through DataBindingUtil's default component, which picks the
 * concrete subclass by layout id.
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

public abstract class ActivityAddCashAccLayoutBinding extends ViewDataBinding {
  protected ActivityAddCashAccLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddCashAccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller has to add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashAccLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddCashAccLayoutBinding>inflateInternal(inflater, R.layout.activity_add_cash_acc_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCashAccLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityAddCashAccLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_cash_acc_layout);
  }
}
