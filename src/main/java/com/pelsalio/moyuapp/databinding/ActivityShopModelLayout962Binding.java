/*
 * Binds the activity_shop_model_layout962 layout and exposes its root as a RecyclerView. The
 * one-argument inflate passes no parent and no attaching, and every path ends in bind.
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

public final class ActivityShopModelLayout962Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout962Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * A null root throws NullPointerException naming rootView; a root that is not a RecyclerView
     * fails the cast.
     */
    @NonNull public static ActivityShopModelLayout962Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout962Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout962Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Inflating with attach false returns the layout root itself, so bind gets the view to cast;
     * any add to the parent comes afterwards.
     */
    @NonNull public static ActivityShopModelLayout962Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout962, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
