/*
 * Typed access point for the item_home_photo_list layout, which exposes no child views as fields.
 * Both inflate overloads end in inflateInternal with that layout id, and bind wraps an already
 * inflated view through the same runtime.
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

public abstract class ItemHomePhotoListBinding extends ViewDataBinding {
  protected ItemHomePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Convenience overload that leaves the parent null and attachToRoot false, giving back a root
   * view that is not attached to any container.
   */
  @NonNull
  public static ItemHomePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomePhotoListBinding>inflateInternal(inflater, R.layout.item_home_photo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomePhotoListBinding bind(@NonNull View view) {
    return (ItemHomePhotoListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_photo_list);
  }
}
