/*
 * Binds the activity_shop_model_layout964 layout and exposes its root as a RecyclerView. The
 * one-argument inflate uses no parent and no attaching, and all paths finish in bind.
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

public final class ActivityShopModelLayout964Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout964Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * A null root throws NullPointerException with the message rootView; a root of another type
     * fails the RecyclerView cast.
     */
    @NonNull public static ActivityShopModelLayout964Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout964Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout964Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Inflate is told not to attach so it returns the layout root for bind; the parent, when
     * given, only supplies layout params until addView.
     */
    @NonNull public static ActivityShopModelLayout964Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout964, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
