/*
 * Typed entry points for activity_my_visitor. Each path goes through the library, which returns
 * the binding registered for R.layout.activity_my_visitor and casts it to this type. The class
 * adds no view fields.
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

public abstract class ActivityMyVisitorBinding extends ViewDataBinding {
  protected ActivityMyVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root, which the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is what selects the concrete binding.
    return ViewDataBinding.<ActivityMyVisitorBinding>inflateInternal(inflater, R.layout.activity_my_visitor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyVisitorBinding bind(@NonNull View view) {
    // Binds an existing view that is expected to be this layout's root, since the lookup uses this
    // id.
    return (ActivityMyVisitorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_visitor);
  }
}
