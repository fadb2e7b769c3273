/*
 * Inflates or wraps activity_shop_model_layout998, holding its root, which must be a RecyclerView,
 * as its only view. The one-argument inflate passes no parent and no attaching; all paths end in
 * bind, which null-checks and casts.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsalio.moyuapp.R;

public final class ActivityShopModelLayout998Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ActivityShopModelLayout998Binding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopModelLayout998Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopModelLayout998Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only provides layout params; the addView step below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_model_layout998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopModelLayout998Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type makes this cast throw ClassCastException.
    return new ActivityShopModelLayout998Binding((RecyclerView) rootView);
  }
}
