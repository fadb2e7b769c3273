/*
 * Binds the activity_shop_model_layout974 layout and exposes its root as a RecyclerView. The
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

public final class ActivityShopModelLayout974Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout974Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * A null root throws NullPointerException naming rootView; a root that is not a RecyclerView
     * fails the cast.
     */
    @NonNull public static ActivityShopModelLayout974Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout974Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout974Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * The false flag makes inflate return the layout root rather than the parent; attaching is
     * done separately by addView.
     */
    @NonNull public static ActivityShopModelLayout974Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout974, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
