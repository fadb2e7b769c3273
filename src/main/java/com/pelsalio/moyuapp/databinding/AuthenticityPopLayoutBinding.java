/*
 * Typed entry points for authenticity_pop_layout. Both inflate overloads and bind return the
 * binding the library registers for R.layout.authenticity_pop_layout, cast to this type. The class
 * declares no view fields.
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

public abstract class AuthenticityPopLayoutBinding extends ViewDataBinding {
  protected AuthenticityPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthenticityPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root comes back for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticityPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The concrete binding class is chosen by this layout id.
    return ViewDataBinding.<AuthenticityPopLayoutBinding>inflateInternal(inflater, R.layout.authenticity_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AuthenticityPopLayoutBinding bind(@NonNull View view) {
    // Binds an existing view. Because the lookup uses this id, that view is expected to be this
    // layout's root.
    return (AuthenticityPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authenticity_pop_layout);
  }
}
