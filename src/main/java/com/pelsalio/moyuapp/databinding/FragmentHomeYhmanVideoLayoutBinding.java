/*
 * Typed binding for the fragment_home_yhman_video_layout resource with no child view fields.
 * inflate creates the view tree through the data binding library and bind wraps an existing root
 * of that layout, each using the default binding component.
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

public abstract class FragmentHomeYhmanVideoLayoutBinding extends ViewDataBinding {
  protected FragmentHomeYhmanVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeYhmanVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and the layout params from its
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYhmanVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeYhmanVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_yhman_video_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeYhmanVideoLayoutBinding bind(@NonNull View view) {
    return (FragmentHomeYhmanVideoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_yhman_video_layout);
  }
}
