/*
 * Binds the activity_shop_model_layout968 layout and exposes its root as a RecyclerView. The
 * one-argument inflate passes no parent and no attaching, and all paths finish in bind.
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

public final class ActivityShopModelLayout968Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout968Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * A null root throws NullPointerException with the message rootView; a root of another type
     * fails the RecyclerView cast.
     */
    @NonNull public static ActivityShopModelLayout968Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout968Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout968Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Inflate is told not to attach so it returns the layout root that bind casts; adding to the
     * parent, if requested, happens afterwards.
     */
    @NonNull public static ActivityShopModelLayout968Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout968, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
