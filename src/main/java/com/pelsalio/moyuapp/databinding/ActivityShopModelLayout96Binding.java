/*
 * Wraps the root view of the activity_shop_model_layout96 layout, held as a RecyclerView, in a
 * ViewBinding. The one-argument inflate passes a null root and no attaching, and both inflate
 * overloads finish in bind.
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

public final class ActivityShopModelLayout96Binding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;


    private ActivityShopModelLayout96Binding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityShopModelLayout96Binding bind(@NonNull View rootView) {
        // This check throws NullPointerException naming rootView even where the annotation is not
        // enforced.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a RecyclerView.
        return new ActivityShopModelLayout96Binding((RecyclerView) rootView);
    }

    @NonNull
    public static ActivityShopModelLayout96Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopModelLayout96Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With false, inflate returns the layout root itself, not the passed root, so bind gets
        // the view to cast; the passed root only supplies layout params here.
        View view = inflater.inflate(R.layout.activity_shop_model_layout96, root, false);
        // Attaching happens only after inflation, so the returned binding still wraps the inflated
        // view.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
