/*
 * Inflates or wraps activity_shop_model_layout992 and keeps its root, which has to be a
 * RecyclerView, as the binding's only view. The short inflate delegates with no parent and no
 * attaching, and every path ends in bind, which checks for null and casts.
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

public final class ActivityShopModelLayout992Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ActivityShopModelLayout992Binding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopModelLayout992Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopModelLayout992Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a parent given keeps the parent's layout params; the manual
    // addView below means attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_shop_model_layout992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopModelLayout992Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RecyclerView makes this cast throw.
    return new ActivityShopModelLayout992Binding((RecyclerView) rootView);
  }
}
