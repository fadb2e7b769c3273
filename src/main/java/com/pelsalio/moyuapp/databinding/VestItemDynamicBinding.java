/*
 * Gives typed data binding access to the vest_item_dynamic layout. inflate creates the item's view
 * tree and binding, either standalone or with a parent and attach choice. bind wraps an existing
 * root of this layout. All paths pass the default binding component, and the class declares no
 * fields.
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

public abstract class VestItemDynamicBinding extends ViewDataBinding {
  protected VestItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VestItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same view tree passed to bind later yields the binding created here, because the root is
    // tagged with it.
    return ViewDataBinding.<VestItemDynamicBinding>inflateInternal(inflater, R.layout.vest_item_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VestItemDynamicBinding bind(@NonNull View view) {
    return (VestItemDynamicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vest_item_dynamic);
  }
}
