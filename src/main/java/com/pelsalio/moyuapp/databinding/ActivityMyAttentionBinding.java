/*
 * Typed entry points for activity_my_attention. Inflation and bind both resolve the binding
 * registered for R.layout.activity_my_attention and cast to this type. No views are exposed as
 * fields.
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

public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  protected ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This layout id selects the concrete binding the library creates.
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyAttentionBinding bind(@NonNull View view) {
    // Binds an existing view. The lookup uses this layout id, so the view is expected to be this
    // layout's root.
    return (ActivityMyAttentionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_attention);
  }
}
