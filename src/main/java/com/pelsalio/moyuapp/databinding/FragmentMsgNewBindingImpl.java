/*
 * Builds the binding for the message screen layout. It looks up one RecyclerView and ten TextViews
 * by id and passes them to the parent constructor. A rebind pass has nothing to copy into them, so
 * the only state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsalio.moyuapp.R;

public class FragmentMsgNewBindingImpl extends FragmentMsgNewBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * take slots 1 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_conversation, 1);
        sViewsWithIds.put(R.id.tv_del_all, 2);
        sViewsWithIds.put(R.id.tv_friend, 3);
        sViewsWithIds.put(R.id.tv_im_state, 4);
        sViewsWithIds.put(R.id.tv_msg_title, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.tv_one_key, 7);
        sViewsWithIds.put(R.id.tv_read_all, 8);
        sViewsWithIds.put(R.id.tv_say_hello, 9);
        sViewsWithIds.put(R.id.tv_secretary, 10);
        sViewsWithIds.put(R.id.tv_system, 11);
    }

    public FragmentMsgNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus the 11 mapped ids. For example, R.id.tv_notice maps to 6,
        // so bindings[6] becomes the sixth view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMsgNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view under that id has that type. A slot that was never filled
        // stays null, and a cast passes null through unchanged.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Slot 0's layout tag is cleared first. Then this binding is stored on the root, so later
        // lookups on that view return this instance.
        setRootTag(root);
        // The field initializer set all 64 flag bits as soon as super returned. This call narrows
        // them to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a later executeBindings pass instead of running it here.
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
        // Reports every id as handled without storing anything, because this class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
