/*
 * Binds the activity_shop_model_layout967 layout and holds its root as a RecyclerView for getRoot.
 * The one-argument inflate uses a null parent and no attaching, then ends in bind.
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

public final class ActivityShopModelLayout967Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout967Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Throws NullPointerException naming rootView on null, and ClassCastException if the root is
     * not a RecyclerView.
     */
    @NonNull public static ActivityShopModelLayout967Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout967Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout967Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Passing false keeps the inflated root as the return value; the parent only shapes layout
     * params until the separate addView.
     */
    @NonNull public static ActivityShopModelLayout967Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout967, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
