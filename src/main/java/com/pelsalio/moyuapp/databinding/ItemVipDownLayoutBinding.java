/*
 * Typed access to item_vip_down_layout: the short inflate supplies a null parent and false
 * attachment, the long one calls inflateInternal, and bind casts the binding found for a given
 * view.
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

public abstract class ItemVipDownLayoutBinding extends ViewDataBinding {
  protected ItemVipDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVipDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id and default component passed here determine which binding is built for this
    // call.
    return ViewDataBinding.<ItemVipDownLayoutBinding>inflateInternal(inflater, R.layout.item_vip_down_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipDownLayoutBinding bind(@NonNull View view) {
    // The result is cast to this type, relying on the view having been inflated from
    // item_vip_down_layout.
    return (ItemVipDownLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_down_layout);
  }
}
