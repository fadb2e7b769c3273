/*
 * Butter Knife binding for UserGiftWallActivity. It assigns the gift list, title, nick, head image
 * and total-note views to the activity's fields. Clicks on the back button and the rl_login view
 * are routed to the activity's onClick. unbind clears those fields and detaches both listeners.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

/** Binds UserGiftWallActivity's views and sends its clicks to target.onClick(View). */
public class UserGiftWallActivity_ViewBinding implements Unbinder {
  private UserGiftWallActivity target;

  private View ivBackView;

  private View rlLoginView;

  @UiThread
  public UserGiftWallActivity_ViewBinding(UserGiftWallActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGiftWallActivity_ViewBinding(final UserGiftWallActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing or the view has another type. The quoted name is
    // used in the error.
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHead'", CirImageView.class);
    target.mTvTotalNote = Utils.findRequiredViewAsType(source, R.id.tv_total_note, "field 'mTvTotalNote'", TextView.class);
    // One listener instance serves both views and passes the clicked view to target.onClick.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView.setOnClickListener(click);
    rlLoginView = Utils.findRequiredView(source, R.id.rl_login, "method 'onClick'");
    rlLoginView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGiftWallActivity target = this.target;
    // A second unbind throws, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRvGift = null;
    target.mTvTitle = null;
    target.mTvNick = null;
    target.mHead = null;
    target.mTvTotalNote = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Both views drop the shared listener so neither keeps calling into the activity.
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
  }
}
