/*
 * Binds the chat screen's view tree to typed fields and passes binding lifecycle work on to one
 * included title layout. The static block describes the layout: the title include sits at slot 2
 * inside slot 1, and the views with ids fill slots 3 to 40, for 41 slots in all. The public
 * constructor hands these tables to mapBindings, which fills an Object array. The private
 * constructor then casts that array into the superclass fields. No variables are stored here, so
 * the dirty flags track only the include and a full-refresh bit, and executeBindings just clears
 * them and rebinds the include.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 41 matches the count passed to mapBindings; slot 0 holds the root
        // RelativeLayout and slot 1 the LinearLayout that hosts the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Inside the view at slot 1, include_chat_title_layout is placed at slot 2 and inflated
        // from R.layout.include_chat_title_layout, so bindings[2] arrives as an
        // IncludeChatTitleLayoutBinding rather than a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"include_chat_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_chat_title_layout});
        // Maps each view id to its slot index, which mapBindings uses to place views; the
        // constructor casts by these same indices, so changing an index here means changing the
        // matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_blr_user, 3);
        sViewsWithIds.put(R.id.iv_blr_mban, 4);
        sViewsWithIds.put(R.id.tv_chat_hint, 5);
        sViewsWithIds.put(R.id.panel_switch_layout, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv_chat_list, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.rv_topic, 11);
        sViewsWithIds.put(R.id.bottom_action, 12);
        sViewsWithIds.put(R.id.iv_voice, 13);
        sViewsWithIds.put(R.id.text_panel, 14);
        sViewsWithIds.put(R.id.input, 15);
        sViewsWithIds.put(R.id.btnAudio, 16);
        sViewsWithIds.put(R.id.btnEmoticon, 17);
        sViewsWithIds.put(R.id.btn_send, 18);
        sViewsWithIds.put(R.id.btn_image, 19);
        sViewsWithIds.put(R.id.iv_send_image_lock, 20);
        sViewsWithIds.put(R.id.btn_video, 21);
        sViewsWithIds.put(R.id.iv_send_video_lock, 22);
        sViewsWithIds.put(R.id.btn_call_voice, 23);
        sViewsWithIds.put(R.id.iv_sound_call, 24);
        sViewsWithIds.put(R.id.iv_call_sound_lock, 25);
        sViewsWithIds.put(R.id.btn_gifts, 26);
        sViewsWithIds.put(R.id.iv_gifts, 27);
        sViewsWithIds.put(R.id.btn_call_video, 28);
        sViewsWithIds.put(R.id.iv_call_video, 29);
        sViewsWithIds.put(R.id.iv_call_video_lock, 30);
        sViewsWithIds.put(R.id.btn_topic, 31);
        sViewsWithIds.put(R.id.iv_topic, 32);
        sViewsWithIds.put(R.id.panel_container, 33);
        sViewsWithIds.put(R.id.panel_emotion, 34);
        sViewsWithIds.put(R.id.tv_tell, 35);
        sViewsWithIds.put(R.id.tv_video, 36);
        sViewsWithIds.put(R.id.ivgifanim, 37);
        sViewsWithIds.put(R.id.svga_image_for_chat_rview, 38);
        sViewsWithIds.put(R.id.layout_reward, 39);
        sViewsWithIds.put(R.id.rv_msg_top, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the include's host have no id entry, so they are kept in these fields and their
     * tags are cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 41-entry array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of locally observed fields, matching the single localFieldId
        // 0 handled in onFieldChange; each cast takes a slot from the tables above, for example
        // bindings[12] is bottom_action and bindings[2] is the include binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelsalio.moyuapp.widget.soundrecord.RecordButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (com.effective.android.panel.view.content.RelativeContentContainer) bindings[7]
            , (android.view.View) bindings[10]
            , (com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBinding) bindings[2]
            , (com.vanniktech.emoji.EmojiEditText) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (com.pelsalio.moyuapp.view.reward.RewardLayout) bindings[39]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[33]
            , (com.effective.android.panel.view.panel.PanelView) bindings[34]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.pelsalio.moyuapp.widget.AutoHidePanelRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.pelsalio.moyuapp.view.DragTV) bindings[35]
            , (com.pelsalio.moyuapp.view.DragTV) bindings[36]
            );
        // Clearing the tags on slots 0 and 1 removes the markers used to find them while mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding, and invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit in the flag mapping below; plain assignment
                // replaces any pending 0x1L rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately or it would
        // skip its first pass.
        includetitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock that onChangeIncludetitle and executeBindings
            // use; work is pending if any local flag is set or the include still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includetitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the include observe the same lifecycle as this binding.
        includetitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludetitle((com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludetitle(com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBinding Includetitle, int fieldId) {
        // Only fieldId 0 from the include sets flag 0x1L and returns true, which asks for a
        // rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this class has no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // executeBindingsOn sets a new flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Rebinding the include is the only work, since no view here has an expression of its own.
        executeBindingsOn(includetitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includetitle
        flag 1 (0x2L): null
    flag mapping end*/
}
