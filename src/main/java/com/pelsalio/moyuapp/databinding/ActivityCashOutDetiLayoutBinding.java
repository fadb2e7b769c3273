/*
 * Typed binding for activity_cash_out_deti_layout with no views or variables of its own. The
 * inflate overloads and bind all use DataBindingUtil's default component, which returns the
 * concrete subclass for this layout id.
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

public abstract class ActivityCashOutDetiLayoutBinding extends ViewDataBinding {
  protected ActivityCashOutDetiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCashOutDetiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent and leaves it unattached; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutDetiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCashOutDetiLayoutBinding>inflateInternal(inflater, R.layout.activity_cash_out_deti_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCashOutDetiLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating again.
    return (ActivityCashOutDetiLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash_out_deti_layout);
  }
}
