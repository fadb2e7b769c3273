/*
 * Typed binding for fragment_home_layout with no named child views, so callers reach the tree
 * through the root view. inflate builds that tree from the layout resource, and bind wraps one
 * that was already inflated.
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

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    // The cast relies on the binder for this layout id returning this type, so a view from another
    // layout should not be passed.
    return (FragmentHomeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_layout);
  }
}
