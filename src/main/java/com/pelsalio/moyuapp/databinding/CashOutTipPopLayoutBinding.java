/*
 * Typed binding for the cash_out_tip_pop_layout resource, with no child view fields. The inflate
 * methods create a new view tree through the data binding library, and bind wraps a tree already
 * inflated from that layout; both use the default binding component.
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

public abstract class CashOutTipPopLayoutBinding extends ViewDataBinding {
  protected CashOutTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CashOutTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached, so its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CashOutTipPopLayoutBinding>inflateInternal(inflater, R.layout.cash_out_tip_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CashOutTipPopLayoutBinding bind(@NonNull View view) {
    return (CashOutTipPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cash_out_tip_pop_layout);
  }
}
