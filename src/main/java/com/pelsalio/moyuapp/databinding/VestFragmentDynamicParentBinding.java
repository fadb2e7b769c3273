/*
 * Gives typed data binding access to the vest_fragment_dynamic_parent layout. A caller gets a
 * binding either by inflating a new tree, with or without a parent, or by binding a view already
 * made from this layout. Both routes use the default binding component. The type exposes nothing
 * beyond the base binding.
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

public abstract class VestFragmentDynamicParentBinding extends ViewDataBinding {
  protected VestFragmentDynamicParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VestFragmentDynamicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFragmentDynamicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<VestFragmentDynamicParentBinding>inflateInternal(inflater, R.layout.vest_fragment_dynamic_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VestFragmentDynamicParentBinding bind(@NonNull View view) {
    // Returns whatever binding the library maps to this view and layout id, cast to this type.
    return (VestFragmentDynamicParentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vest_fragment_dynamic_parent);
  }
}
