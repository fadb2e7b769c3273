/*
 * Concrete binding for vest_fragment_new_me that locates its views once and tracks whether a
 * rebind is pending. The public constructor lets mapBindings fill a 35-slot array from the
 * inflated tree, with sViewsWithIds giving each id its slot. The private constructor casts the
 * slots into the base fields and keeps slot 0, the NestedScrollView root, privately. One dirty
 * flag guarded by the binding's own lock coordinates the rest: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any
 * view.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public class VestFragmentNewMeBindingImpl extends VestFragmentNewMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root. For example, R.id.top_bg maps
        // to 1, so bindings[1] is cast to FrameLayout and stored as topBg.
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.llsex, 4);
        sViewsWithIds.put(R.id.ivsex, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.ivreal, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.ll_attention, 10);
        sViewsWithIds.put(R.id.tv_attention_num, 11);
        sViewsWithIds.put(R.id.ll_fans, 12);
        sViewsWithIds.put(R.id.tv_fans_num, 13);
        sViewsWithIds.put(R.id.ll_gfriend, 14);
        sViewsWithIds.put(R.id.tvgoodfriends, 15);
        sViewsWithIds.put(R.id.ll_visitor, 16);
        sViewsWithIds.put(R.id.tv_visitor_num, 17);
        sViewsWithIds.put(R.id.ll_woman_guide, 18);
        sViewsWithIds.put(R.id.rv_woman_guide, 19);
        sViewsWithIds.put(R.id.ll_woman_guide_big_gift, 20);
        sViewsWithIds.put(R.id.ll_normal, 21);
        sViewsWithIds.put(R.id.tvdy, 22);
        sViewsWithIds.put(R.id.tvinivite, 23);
        sViewsWithIds.put(R.id.tvaccount, 24);
        sViewsWithIds.put(R.id.tvrecharge, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.viewline, 27);
        sViewsWithIds.put(R.id.rv_bottom, 28);
        sViewsWithIds.put(R.id.lltask, 29);
        sViewsWithIds.put(R.id.llauthcenter, 30);
        sViewsWithIds.put(R.id.llpaysetting, 31);
        sViewsWithIds.put(R.id.llfacesetting, 32);
        sViewsWithIds.put(R.id.ll_help, 33);
        sViewsWithIds.put(R.id.ll_setting, 34);
    }
    /**
     * The root is held only here, not as a public field of the base class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public VestFragmentNewMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots are the root slot plus the 34 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private VestFragmentNewMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so slot numbers jump around. For
        // example, bindings[33] (ll_help) is passed before bindings[21] (ll_normal). Each cast
        // must match that view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.to.aboomy.pager2banner.Banner) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[27]
            );
        // Slot 0 holds the root, which is a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that let mapBindings identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces it
        // with 0x1, keeping the first pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, whether the initial all ones or 0x1 from invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Pending work is reported again only after
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
