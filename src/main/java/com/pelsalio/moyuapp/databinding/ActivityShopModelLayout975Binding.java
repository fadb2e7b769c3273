/*
 * Binds the activity_shop_model_layout975 layout and holds its root as a RecyclerView for getRoot.
 * The one-argument inflate delegates with a null parent and no attaching, then goes through bind.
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

public final class ActivityShopModelLayout975Binding implements ViewBinding {
    @NonNull private final RecyclerView rootView;
    private ActivityShopModelLayout975Binding(@NonNull RecyclerView rootView) { this.rootView = rootView; }
    /**
     * Throws NullPointerException naming rootView on null, and ClassCastException if the root is
     * not a RecyclerView.
     */
    @NonNull public static ActivityShopModelLayout975Binding bind(@NonNull View rootView) { if (rootView == null) throw new NullPointerException("rootView"); return new ActivityShopModelLayout975Binding((RecyclerView) rootView); }
    @Override @NonNull public RecyclerView getRoot() { return rootView; }
    @NonNull public static ActivityShopModelLayout975Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * With attach false, inflate returns the layout root, not the parent, so bind receives the
     * right view; the optional addView follows.
     */
    @NonNull public static ActivityShopModelLayout975Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View view = inflater.inflate(R.layout.activity_shop_model_layout975, parent, false); if (attachToParent) parent.addView(view); return bind(view); }
}
