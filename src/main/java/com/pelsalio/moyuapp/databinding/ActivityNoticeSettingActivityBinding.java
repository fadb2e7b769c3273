/*
 * Typed entry points for activity_notice_setting_activity. Inflation and bind both return the
 * binding the library registers for R.layout.activity_notice_setting_activity, cast to this type.
 * No view fields exist here.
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

public abstract class ActivityNoticeSettingActivityBinding extends ViewDataBinding {
  protected ActivityNoticeSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNoticeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The concrete binding is selected by this layout id.
    return ViewDataBinding.<ActivityNoticeSettingActivityBinding>inflateInternal(inflater, R.layout.activity_notice_setting_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeSettingActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view. Because the lookup uses this id, the view is expected to be
    // this layout's root.
    return (ActivityNoticeSettingActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_setting_activity);
  }
}
