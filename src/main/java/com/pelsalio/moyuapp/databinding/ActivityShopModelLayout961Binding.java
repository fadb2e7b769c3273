/*
 * Wraps the root view of the activity_shop_model_layout961 layout, held as a RecyclerView, in a
 * ViewBinding. Both inflate overloads end in bind, and bind can also take a root that was already
 * inflated.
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

public final class ActivityShopModelLayout961Binding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    private ActivityShopModelLayout961Binding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityShopModelLayout961Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a RecyclerView.
        return new ActivityShopModelLayout961Binding((RecyclerView) rootView);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopModelLayout961Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopModelLayout961Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which bind
        // needs; the parent still sets its layout params.
        View view = inflater.inflate(R.layout.activity_shop_model_layout961, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
}
