/*
 * Builds the binding for fragment_ttan_layout. It finds the cards view by id, passes it up to the
 * parent, and runs an empty rebind cycle that one dirty bit tracks.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsalio.moyuapp.R;

public class FragmentTtanLayoutBindingImpl extends FragmentTtanLayoutBinding {

    /**
     * Slot 0 of the bindings array is the root, so cards_view takes slot 1 and the array size is
     * 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cards_view, 1);
    }

    public FragmentTtanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentTtanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast assumes the view with id cards_view is a StackCardsView. An unfilled slot
        // passes null through the cast.
        super(bindingComponent, root, 0
            , (com.pelsalio.moyuapp.widget.card.StackCardsView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Slot 0's layout tag is cleared, then this binding is stored on the root so later lookups
        // on that view find it.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the bit, and after that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
