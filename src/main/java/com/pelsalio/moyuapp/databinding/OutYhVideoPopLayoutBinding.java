/*
 * Typed binding for out_yh_video_pop_layout, with inflate overloads that end in inflateInternal
 * and a bind for existing views, each passing the default DataBindingComponent.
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

public abstract class OutYhVideoPopLayoutBinding extends ViewDataBinding {
  protected OutYhVideoPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OutYhVideoPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutYhVideoPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal is given the resource id so it builds the binding that matches this layout.
    return ViewDataBinding.<OutYhVideoPopLayoutBinding>inflateInternal(inflater, R.layout.out_yh_video_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OutYhVideoPopLayoutBinding bind(@NonNull View view) {
    // Casts whatever binding the lookup returns for this view and layout id.
    return (OutYhVideoPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.out_yh_video_pop_layout);
  }
}
