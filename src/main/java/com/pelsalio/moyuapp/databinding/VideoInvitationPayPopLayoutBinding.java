/*
 * Gives typed data binding access to the video_invitation_pay_pop_layout resource. The short
 * inflate delegates with a null parent and no attach, and the long one inflates through the
 * default binding component. bind recovers the binding for a root already inflated from this
 * layout. No view references or variables are declared here, so callers work only with the root.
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

public abstract class VideoInvitationPayPopLayoutBinding extends ViewDataBinding {
  protected VideoInvitationPayPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoInvitationPayPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInvitationPayPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<VideoInvitationPayPopLayoutBinding>inflateInternal(inflater, R.layout.video_invitation_pay_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoInvitationPayPopLayoutBinding bind(@NonNull View view) {
    // The cast expects a view inflated from video_invitation_pay_pop_layout; the layout id selects
    // the binding that is returned.
    return (VideoInvitationPayPopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_invitation_pay_pop_layout);
  }
}
