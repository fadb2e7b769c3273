/*
 * Typed binding for fragment_dl_star_layout with no child view fields. The single-argument inflate
 * forwards to the three-argument form, which inflates the layout with the default component, and
 * bind wraps an already inflated root of the same layout.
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

public abstract class FragmentDlStarLayoutBinding extends ViewDataBinding {
  protected FragmentDlStarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDlStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDlStarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDlStarLayoutBinding>inflateInternal(inflater, R.layout.fragment_dl_star_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDlStarLayoutBinding bind(@NonNull View view) {
    return (FragmentDlStarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dl_star_layout);
  }
}
