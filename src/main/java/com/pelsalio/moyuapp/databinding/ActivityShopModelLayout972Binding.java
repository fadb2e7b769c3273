/*
 * Binds the activity_shop_model_layout972 layout and exposes its root as a RecyclerView. The
 * one-argument inflate delegates with no parent and no attaching, and all paths finish in bind.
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

public final class ActivityShopModelLayout972Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout972Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * A null root throws NullPointerException with the message rootView; a root of another type
     * fails the RecyclerView cast.
     */
    @NonNull public static ActivityShopModelLayout972Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout972Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout972Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Passing false keeps the inflated root as the return value; the parent only shapes layout
     * params until the separate addView.
     */
    @NonNull public static ActivityShopModelLayout972Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout972, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
