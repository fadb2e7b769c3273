/*
 * Typed wrapper for the item_dynamic_notify layout that declares no child view fields. The inflate
 * overloads build the view tree and its binding in one call, and bind attaches a binding to a view
 * that already exists.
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

public abstract class ItemDynamicNotifyBinding extends ViewDataBinding {
  protected ItemDynamicNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDynamicNotifyBinding>inflateInternal(inflater, R.layout.item_dynamic_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning the binding generated for the item_dynamic_notify
   * layout id given here.
   */
  public static ItemDynamicNotifyBinding bind(@NonNull View view) {
    return (ItemDynamicNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_notify);
  }
}
