/*
 * Gives typed data binding access to the red_pack_finish_tip_pop_layout resource. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates through the
 * default component, and bind attaches to an existing view of the same layout. The class adds no
 * fields, so callers only get the root and the base binding behaviour.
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

public abstract class RedPackFinishTipPopLayoutBinding extends ViewDataBinding {
  protected RedPackFinishTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RedPackFinishTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackFinishTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RedPackFinishTipPopLayoutBinding>inflateInternal(inflater, R.layout.red_pack_finish_tip_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RedPackFinishTipPopLayoutBinding bind(@NonNull View view) {
    // The cast holds only when the view came from red_pack_finish_tip_pop_layout, because the
    // layout id picks which binding is built.
    return (RedPackFinishTipPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.red_pack_finish_tip_pop_layout);
  }
}
