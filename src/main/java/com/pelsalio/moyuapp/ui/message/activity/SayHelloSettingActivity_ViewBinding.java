/*
 * Fills the greeting settings screen's title, subtitle and four greeting-kind labels into the
 * activity's fields, and wires five clickable views to the activity's single onClick. Each lookup
 * is required, so a layout missing any of these ids throws when binding instead of leaving a null.
 * The clickable views are kept in fields so unbind can detach their listeners; unbind nulls the
 * activity's fields and may run only once.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;

public class SayHelloSettingActivity_ViewBinding implements Unbinder {
  private SayHelloSettingActivity activity;

  private View ivBackView;

  private View rrlVideoView;

  private View rrlPicView;

  private View rrlVoiceView;

  private View rrlTextView;

  @UiThread
  public SayHelloSettingActivity_ViewBinding(SayHelloSettingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SayHelloSettingActivity_ViewBinding(final SayHelloSettingActivity target, View source) {
    this.activity = target;

    // Reused for each clickable view in turn before the view is stored in its own field.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.stv_hello_text = Utils.findRequiredViewAsType(source, R.id.stv_hello_text, "field 'stv_hello_text'", SuperTextView.class);
    target.stv_hello_video = Utils.findRequiredViewAsType(source, R.id.stv_hello_video, "field 'stv_hello_video'", SuperTextView.class);
    target.stv_hello_picture = Utils.findRequiredViewAsType(source, R.id.stv_hello_picture, "field 'stv_hello_picture'", SuperTextView.class);
    target.stv_hello_voice = Utils.findRequiredViewAsType(source, R.id.stv_hello_voice, "field 'stv_hello_voice'", SuperTextView.class);
    // The back icon and the video, picture, voice and text rows all call target.onClick, which
    // must tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has run once after the
    // last accepted one, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_video, "method 'onClick'");
    rrlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_pic, "method 'onClick'");
    rrlPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_voice, "method 'onClick'");
    rrlVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_text, "method 'onClick'");
    rrlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloSettingActivity target = this.activity;
    // A second unbind throws, because the activity reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_title = null;
    target.tv_sub_title = null;
    target.stv_hello_text = null;
    target.stv_hello_video = null;
    target.stv_hello_picture = null;
    target.stv_hello_voice = null;

    // Detaching the listeners keeps these views from calling into an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rrlVideoView.setOnClickListener(null);
    rrlVideoView = null;
    rrlPicView.setOnClickListener(null);
    rrlPicView = null;
    rrlVoiceView.setOnClickListener(null);
    rrlVoiceView = null;
    rrlTextView.setOnClickListener(null);
    rrlTextView = null;
  }
}
