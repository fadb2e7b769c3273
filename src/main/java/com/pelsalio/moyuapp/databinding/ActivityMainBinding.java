/*
 * Typed access to the activity_main layout. Six final fields expose the container, the tab row and
 * four tab labels; a subclass fills them once through the constructor. inflate and bind resolve
 * the concrete binding from R.layout.activity_main.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

/**
 * Subclasses supply the views, so these fields are final and set exactly once per binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvTabCard;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabMsg;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout llTabs, TextView tvTabCard, TextView tvTabHome,
      TextView tvTabMe, TextView tvTabMsg) {
    // Parameters follow alphabetical field order, not layout order. All four tab labels are
    // TextView, so passing two of them in swapped positions still compiles and binds the wrong
    // label.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTabs = llTabs;
    this.tvTabCard = tvTabCard;
    this.tvTabHome = tvTabHome;
    this.tvTabMe = tvTabMe;
    this.tvTabMsg = tvTabMsg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is the binding the library registers for R.layout.activity_main, returned as this
    // type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The lookup uses this layout id, so the view is expected to be an activity_main root.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
