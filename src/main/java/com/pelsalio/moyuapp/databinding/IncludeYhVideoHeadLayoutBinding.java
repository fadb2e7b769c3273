/*
 * Wraps include_yh_video_head_layout in a binding that exposes no child views. It inflates the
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

public abstract class IncludeYhVideoHeadLayoutBinding extends ViewDataBinding {
  protected IncludeYhVideoHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static IncludeYhVideoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYhVideoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeYhVideoHeadLayoutBinding>inflateInternal(inflater, R.layout.include_yh_video_head_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of include_yh_video_head_layout.
   */
  public static IncludeYhVideoHeadLayoutBinding bind(@NonNull View view) {
    return (IncludeYhVideoHeadLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_yh_video_head_layout);
  }
}
