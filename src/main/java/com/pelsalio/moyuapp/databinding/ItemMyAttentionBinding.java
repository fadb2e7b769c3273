/*
 * Typed access for the item_my_attention layout, declaring no view fields. The inflate overloads
 * create the view tree along with its binding through inflateInternal, and bind wraps a view
 * inflated earlier; both name the same layout id.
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

public abstract class ItemMyAttentionBinding extends ViewDataBinding {
  protected ItemMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller decides where the returned root is added.
   */
  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMyAttentionBinding>inflateInternal(inflater, R.layout.item_my_attention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyAttentionBinding bind(@NonNull View view) {
    return (ItemMyAttentionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_attention);
  }
}
