/*
 * Typed binding for the dialog_protocol layout with no view fields of its own. Callers get an
 * instance either by inflating the resource through the data binding library or by binding an
 * existing root view of that layout.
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

public abstract class DialogProtocolBinding extends ViewDataBinding {
  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should be the root of dialog_protocol.
    return (DialogProtocolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_protocol);
  }
}
