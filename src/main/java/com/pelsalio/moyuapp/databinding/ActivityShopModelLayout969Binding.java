/*
 * Binds the activity_shop_model_layout969 layout and holds its root as a RecyclerView for getRoot.
 * The one-argument inflate delegates with a null parent and no attaching, ending in bind.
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

public final class ActivityShopModelLayout969Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout969Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Rejects null with NullPointerException naming rootView; a root that is not a RecyclerView
     * throws ClassCastException.
     */
    @NonNull public static ActivityShopModelLayout969Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout969Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout969Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * The false flag makes inflate return the layout root rather than the parent; attaching is
     * done separately by addView.
     */
    @NonNull public static ActivityShopModelLayout969Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout969, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
