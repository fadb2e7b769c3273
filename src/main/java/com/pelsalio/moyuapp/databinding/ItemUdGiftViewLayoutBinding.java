/*
 * Offers typed inflate and bind calls for item_ud_gift_view_layout; each call resolves through
 * ViewDataBinding using this layout id and the default component, and callers get back this
 * abstract type.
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

public abstract class ItemUdGiftViewLayoutBinding extends ViewDataBinding {
  protected ItemUdGiftViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUdGiftViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdGiftViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemUdGiftViewLayoutBinding>inflateInternal(inflater, R.layout.item_ud_gift_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUdGiftViewLayoutBinding bind(@NonNull View view) {
    // bind reuses an existing view instead of inflating; the layout id tells the lookup which
    // binding to build.
    return (ItemUdGiftViewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ud_gift_view_layout);
  }
}
