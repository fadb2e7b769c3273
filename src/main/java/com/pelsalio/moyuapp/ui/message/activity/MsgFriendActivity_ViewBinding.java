/*
 * Binds the friend screen's back icon, empty-state text, list and refresh layout into the
 * activity's fields, and clears them again in unbind. Each lookup is required, so a layout lacking
 * any of the four ids throws when binding instead of leaving a null field.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MsgFriendActivity_ViewBinding implements Unbinder {
  private MsgFriendActivity activity;

  @UiThread
  public MsgFriendActivity_ViewBinding(MsgFriendActivity target) {
    // Looks the views up under the window's decor view, so this constructor works only after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgFriendActivity_ViewBinding(MsgFriendActivity target, View source) {
    this.activity = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFriendActivity target = this.activity;
    // A second unbind throws, because the activity reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.iv_back = null;
    target.tv_null = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
  }
}
