/*
 * Holds the RecyclerView root of activity_shop_model_layout999 as its single view. Either inflate
 * overload inflates and passes the root to bind, which rejects null and casts, so the layout's
 * root must be a RecyclerView.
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

public final class ActivityShopModelLayout999Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ActivityShopModelLayout999Binding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopModelLayout999Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopModelLayout999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached by hand below, so
    // attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_shop_model_layout999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopModelLayout999Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws if the root is not a RecyclerView.
    return new ActivityShopModelLayout999Binding((RecyclerView) rootView);
  }
}
