/*
 * Typed entry points for the activity_dynamic_notify layout. Both inflate overloads and bind go
 * through the library, which returns the binding subclass registered for
 * R.layout.activity_dynamic_notify. The class adds no view fields.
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

public abstract class ActivityDynamicNotifyBinding extends ViewDataBinding {
  protected ActivityDynamicNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. A null root with false means no container supplies layout params,
    // so the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id chosen here decides which concrete binding comes back and is cast to this
    // type.
    return ViewDataBinding.<ActivityDynamicNotifyBinding>inflateInternal(inflater, R.layout.activity_dynamic_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicNotifyBinding bind(@NonNull View view) {
    // Wraps an already inflated view. The lookup is keyed on this layout id, so the view is
    // expected to be the root of this same layout.
    return (ActivityDynamicNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dynamic_notify);
  }
}
