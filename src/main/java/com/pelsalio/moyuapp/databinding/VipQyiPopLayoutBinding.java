/*
 * Gives typed entry points to the vip_qyi_pop_layout layout. Each path goes through
 * ViewDataBinding with the default DataBindingComponent, which creates the generated
 * VipQyiPopLayoutBindingImpl for this layout.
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

public abstract class VipQyiPopLayoutBinding extends ViewDataBinding {
  protected VipQyiPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VipQyiPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is not attached and its layout params are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipQyiPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout by its id and returns the binding created for it.
    return ViewDataBinding.<VipQyiPopLayoutBinding>inflateInternal(inflater, R.layout.vip_qyi_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipQyiPopLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, and the cast relies on that view being this layout's
    // root.
    return (VipQyiPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_qyi_pop_layout);
  }
}
