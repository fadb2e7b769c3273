/*
 * Wraps the item_ud_gift_view layout in a typed binding, offering a one-argument inflate that
 * delegates to the three-argument form, and a bind for views already inflated.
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

public abstract class ItemUdGiftViewBinding extends ViewDataBinding {
  protected ItemUdGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ItemUdGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal receives the layout id and the default component, so no other binding
    // component can be supplied through this method.
    return ViewDataBinding.<ItemUdGiftViewBinding>inflateInternal(inflater, R.layout.item_ud_gift_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUdGiftViewBinding bind(@NonNull View view) {
    return (ItemUdGiftViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ud_gift_view);
  }
}
