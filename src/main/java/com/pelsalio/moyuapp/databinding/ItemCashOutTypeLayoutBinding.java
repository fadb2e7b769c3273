/*
 * Gives typed access to the item_cash_out_type_layout view tree: the inflate overloads create the
 * views together with their binding, and bind wraps a tree that was inflated earlier, both passing
 * the layout id and the default binding component to the data binding runtime.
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

public abstract class ItemCashOutTypeLayoutBinding extends ViewDataBinding {
  protected ItemCashOutTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With no parent and attachToRoot false, the root view comes back detached, and the caller adds
   * it to a container.
   */
  @NonNull
  public static ItemCashOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCashOutTypeLayoutBinding>inflateInternal(inflater, R.layout.item_cash_out_type_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCashOutTypeLayoutBinding bind(@NonNull View view) {
    return (ItemCashOutTypeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cash_out_type_layout);
  }
}
