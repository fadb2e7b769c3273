/*
 * Butter Knife binding for UserDynamicActivity. The constructor finds the title, refresh layout,
 * list and empty-state text in the given root, assigns them to the activity's fields and routes
 * back-button clicks through a debouncing listener. unbind clears the same fields and the
 * listener.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds UserDynamicActivity's views and sends its clicks to target.onClick(View). */
public class UserDynamicActivity_ViewBinding implements Unbinder {
  private UserDynamicActivity target;

  private View ivBackView;

  @UiThread
  public UserDynamicActivity_ViewBinding(UserDynamicActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDynamicActivity_ViewBinding(final UserDynamicActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDynamicActivity target = this.target;
    // A second unbind throws, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvTitle = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.tvNull = null;
    // The listener is detached so the view no longer calls back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
