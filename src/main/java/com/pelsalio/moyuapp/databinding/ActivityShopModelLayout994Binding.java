/*
 * Inflates or wraps activity_shop_model_layout994, whose root must be a RecyclerView and is the
 * only view held. The one-argument inflate passes a null parent and false, and both inflate paths
 * hand the root to bind, which null-checks and casts it.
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

public final class ActivityShopModelLayout994Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ActivityShopModelLayout994Binding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopModelLayout994Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopModelLayout994Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_model_layout994, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopModelLayout994Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    return new ActivityShopModelLayout994Binding((RecyclerView) rootView);
  }
}
