/*
 * Binds the activity_shop_model_layout971 layout and holds its root as a RecyclerView for getRoot.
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

public final class ActivityShopModelLayout971Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout971Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Throws NullPointerException naming rootView on null, and ClassCastException if the root is
     * not a RecyclerView.
     */
    @NonNull public static ActivityShopModelLayout971Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout971Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout971Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Attaching is left to addView so that inflate returns the layout root rather than the parent,
     * which bind then casts.
     */
    @NonNull public static ActivityShopModelLayout971Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout971, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
