/*
 * Binds the activity_shop_model_layout963 layout and holds its root as a RecyclerView for getRoot.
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

public final class ActivityShopModelLayout963Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout963Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Throws NullPointerException naming rootView on null, and ClassCastException if the root is
     * not a RecyclerView.
     */
    @NonNull public static ActivityShopModelLayout963Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout963Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout963Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * The false flag keeps the inflated root as the return value rather than the parent;
     * attaching, if asked, is a separate addView.
     */
    @NonNull public static ActivityShopModelLayout963Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout963, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
