/*
 * Gives static inflate and bind factories for the yh_video_rule_pop_layout layout. All three paths
 * use the default DataBindingComponent and the layout id from R, and ViewDataBinding resolves the
 * concrete binding class for that id.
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

public abstract class YhVideoRulePopLayoutBinding extends ViewDataBinding {
  protected YhVideoRulePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YhVideoRulePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached: the parent is null and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhVideoRulePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a root is given and attachToRoot is true, the inflated view is added to it. With a root
    // and false, the root is used only to derive layout params.
    return ViewDataBinding.<YhVideoRulePopLayoutBinding>inflateInternal(inflater, R.layout.yh_video_rule_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static YhVideoRulePopLayoutBinding bind(@NonNull View view) {
    // Requires that the view is this layout's root, otherwise the cast fails.
    return (YhVideoRulePopLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.yh_video_rule_pop_layout);
  }
}
