/*
 * Exposes a layout's RecyclerView root as a binding object. Either inflate overload inflates the
 * layout and then delegates to bind, the only place the wrapper is built. getRoot hands back the
 * same view that bind received.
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

public final class ActivityMyuSangSaiSLayout103Binding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private ActivityMyuSangSaiSLayout103Binding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    /**
     * Creates an instance of ViewBinding associated with the specified view.
     *
     * @param rootView The root RecyclerView to wrap.
     * @return A binding associated with the specified view.
     */
    @NonNull
    public static ActivityMyuSangSaiSLayout103Binding bind(@NonNull View rootView) {
        // Null input ends in NullPointerException with the text rootView; a view that cannot be
        // cast to RecyclerView ends in ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyuSangSaiSLayout103Binding((RecyclerView) rootView);
    }

    @NonNull
    public static ActivityMyuSangSaiSLayout103Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyuSangSaiSLayout103Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater's result is the layout root, which bind needs; the manual
        // addView that follows runs only when attachToParent is true and then needs a non-null
        // parent.
        View inflate = inflater.inflate(R.layout.activity_myu_sang_sai_s_layout103, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
