/*
 * Gives typed data binding access to the task_can_do_tip_pop_layout resource. Inflation creates
 * the view tree and its binding in one step through the default component. bind recovers or
 * creates the binding for a root already inflated from this layout. No fields are declared beyond
 * what ViewDataBinding supplies.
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

public abstract class TaskCanDoTipPopLayoutBinding extends ViewDataBinding {
  protected TaskCanDoTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaskCanDoTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCanDoTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TaskCanDoTipPopLayoutBinding>inflateInternal(inflater, R.layout.task_can_do_tip_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TaskCanDoTipPopLayoutBinding bind(@NonNull View view) {
    // The layout id must match the one used at inflation, or the returned binding will not be this
    // type.
    return (TaskCanDoTipPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.task_can_do_tip_pop_layout);
  }
}
