/*
 * Binds the activity_user_detail layout, whose root is a FlexibleLayout, to typed fields for its
 * bottom bar, edit frame, message and video labels, gift views and other text labels. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws naming the first absent id. The root is
 * held twice, as rootView and as flexblelayout.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gavin.view.flexible.FlexibleLayout;
import com.pelsalio.moyuapp.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final FlexibleLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final TextView flMsg;

  @NonNull
  public final TextView flVideo;

  /**
   * Same object as rootView: bind fills this with the cast root instead of a child lookup.
   */
  @NonNull
  public final FlexibleLayout flexblelayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivNoteEdit;

  @NonNull
  public final TextView tvCouponNote;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPhone;

  private ActivityUserDetailBinding(@NonNull FlexibleLayout rootView, @NonNull LinearLayout clBottom,
      @NonNull FrameLayout flEdit, @NonNull TextView flMsg, @NonNull TextView flVideo,
      @NonNull FlexibleLayout flexblelayout, @NonNull ImageView ivGift,
      @NonNull ImageView ivNoteEdit, @NonNull TextView tvCouponNote, @NonNull TextView tvGift,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flEdit = flEdit;
    this.flMsg = flMsg;
    this.flVideo = flVideo;
    this.flexblelayout = flexblelayout;
    this.ivGift = ivGift;
    this.ivNoteEdit = ivNoteEdit;
    this.tvCouponNote = tvCouponNote;
    this.tvGift = tvGift;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the lookups after it;
    // reaching the return means all nine child views were found.
    missingId: {
      id = R.id.cl_bottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.fl_msg;
      TextView flMsg = rootView.findViewById(id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.fl_video;
      TextView flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills this field, so a root that is not a
      // FlexibleLayout throws ClassCastException here, after the first four lookups have
      // succeeded.
      FlexibleLayout flexblelayout = (FlexibleLayout) rootView;

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_note_edit;
      ImageView ivNoteEdit = rootView.findViewById(id);
      if (ivNoteEdit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_note;
      TextView tvCouponNote = rootView.findViewById(id);
      if (tvCouponNote == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityUserDetailBinding((FlexibleLayout) rootView, clBottom, flEdit, flMsg,
          flVideo, flexblelayout, ivGift, ivNoteEdit, tvCouponNote, tvGift, tvPhone);
    }
    // id still holds the lookup that failed; for example, if fl_video is absent, id is
    // R.id.fl_video and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
