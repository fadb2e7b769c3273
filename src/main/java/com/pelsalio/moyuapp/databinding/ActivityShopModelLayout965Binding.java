/*
 * Binds the activity_shop_model_layout965 layout and holds its root as a RecyclerView for getRoot.
 * The one-argument inflate passes a null parent with no attaching, then goes through bind.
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

public final class ActivityShopModelLayout965Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout965Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Rejects null with NullPointerException naming rootView; a root that is not a RecyclerView
     * throws ClassCastException.
     */
    @NonNull public static ActivityShopModelLayout965Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout965Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout965Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Attaching is left to addView so that inflate returns the layout root rather than the parent,
     * which bind then casts.
     */
    @NonNull public static ActivityShopModelLayout965Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout965, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
