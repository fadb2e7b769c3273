/*
 * Wraps item_call_histories in a binding that exposes no child views. It inflates the layout or
 * attaches to an inflated root, and both paths use the default binding component.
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

public abstract class ItemCallHistoriesBinding extends ViewDataBinding {
  protected ItemCallHistoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root itself.
   */
  @NonNull
  public static ItemCallHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCallHistoriesBinding>inflateInternal(inflater, R.layout.item_call_histories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of item_call_histories.
   */
  public static ItemCallHistoriesBinding bind(@NonNull View view) {
    return (ItemCallHistoriesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_call_histories);
  }
}
