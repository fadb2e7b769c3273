/*
 * Gives callers typed ways to inflate or bind pop_save_voice_intro_layout; both inflate forms
 * reach inflateInternal and bind looks up a binding for a given view, each with the default
 * component.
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

public abstract class PopSaveVoiceIntroLayoutBinding extends ViewDataBinding {
  protected PopSaveVoiceIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes its arguments through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopSaveVoiceIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveVoiceIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopSaveVoiceIntroLayoutBinding>inflateInternal(inflater, R.layout.pop_save_voice_intro_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopSaveVoiceIntroLayoutBinding bind(@NonNull View view) {
    // The cast relies on the lookup building a binding for this layout id.
    return (PopSaveVoiceIntroLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_save_voice_intro_layout);
  }
}
