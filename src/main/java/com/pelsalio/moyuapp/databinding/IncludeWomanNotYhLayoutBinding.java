/*
 * Wraps include_woman_not_yh_layout in a binding that exposes no child views. It inflates the
 * layout or attaches to an inflated root, and both paths use the default binding component.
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

public abstract class IncludeWomanNotYhLayoutBinding extends ViewDataBinding {
  protected IncludeWomanNotYhLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container.
   */
  @NonNull
  public static IncludeWomanNotYhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWomanNotYhLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeWomanNotYhLayoutBinding>inflateInternal(inflater, R.layout.include_woman_not_yh_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of include_woman_not_yh_layout.
   */
  public static IncludeWomanNotYhLayoutBinding bind(@NonNull View view) {
    return (IncludeWomanNotYhLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_woman_not_yh_layout);
  }
}
