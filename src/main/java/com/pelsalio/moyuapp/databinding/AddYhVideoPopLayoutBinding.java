/*
 * Typed entry points for add_yh_video_pop_layout. Inflation and bind go through the library, which
 * returns the binding registered for R.layout.add_yh_video_pop_layout, cast to this type. No view
 * fields are added.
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

public abstract class AddYhVideoPopLayoutBinding extends ViewDataBinding {
  protected AddYhVideoPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddYhVideoPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddYhVideoPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id passed here selects the concrete binding.
    return ViewDataBinding.<AddYhVideoPopLayoutBinding>inflateInternal(inflater, R.layout.add_yh_video_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddYhVideoPopLayoutBinding bind(@NonNull View view) {
    // Binds an inflated view. The view is expected to be this layout's root, since the lookup uses
    // this id.
    return (AddYhVideoPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_yh_video_pop_layout);
  }
}
