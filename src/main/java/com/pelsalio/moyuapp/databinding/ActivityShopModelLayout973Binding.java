/*
 * Binds the activity_shop_model_layout973 layout and holds its root as a RecyclerView for getRoot.
 * The one-argument inflate uses a null parent and no attaching, ending in bind.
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

public final class ActivityShopModelLayout973Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout973Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Rejects null with NullPointerException naming rootView; a root that is not a RecyclerView
     * throws ClassCastException.
     */
    @NonNull public static ActivityShopModelLayout973Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout973Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout973Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Inflate is told not to attach so it returns the layout root that bind casts; adding to the
     * parent, if requested, happens afterwards.
     */
    @NonNull public static ActivityShopModelLayout973Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout973, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
