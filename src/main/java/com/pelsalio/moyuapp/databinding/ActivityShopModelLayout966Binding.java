/*
 * Binds the activity_shop_model_layout966 layout and exposes its root as a RecyclerView. The
 * one-argument inflate delegates with no parent and no attaching, and every path ends in bind.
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

public final class ActivityShopModelLayout966Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout966Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * A null root throws NullPointerException naming rootView; a root that is not a RecyclerView
     * fails the cast.
     */
    @NonNull public static ActivityShopModelLayout966Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout966Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout966Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * With attach false, inflate returns the layout root, not the parent, so bind receives the
     * right view; the optional addView follows.
     */
    @NonNull public static ActivityShopModelLayout966Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout966, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
