/*
 * Concrete binding for fragment_home_sub_layout. A static table maps three view ids to slots in
 * the bindings array, the constructor casts those slots into the base class fields, and rebinding
 * only clears the dirty flag since there are no expressions.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsalio.moyuapp.R;

public class FragmentHomeSubLayoutBindingImpl extends FragmentHomeSubLayoutBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root, so the ids start at 1; the array size passed to mapBindings
        // is 4 to fit slots 0 to 3.
        sViewsWithIds.put(R.id.ivgift, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rvcommunitymhp, 3);
    }

    public FragmentHomeSubLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHomeSubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view with id refresh_layout lands in bindings[2] and is cast to
        // SmartRefreshLayout here; a view of another type under that id would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
