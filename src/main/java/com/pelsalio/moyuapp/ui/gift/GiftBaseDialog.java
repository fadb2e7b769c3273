/*
 * Wraps one Dialog and the content view inflated for it. Subclasses get view lookup, window
 * sizing, gravity and show or dismiss on top of them.
 */
package com.pelsalio.moyuapp.ui.gift;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Holds a Dialog with the subclass's layout. The constructor inflates the layout, then calls
 * initViews() and afterInit(), so subclasses can find their views and use the activity there.
 */
public abstract class GiftBaseDialog {

    protected Activity activity;
    private final Dialog dialog;
    private final View contentView;

    public GiftBaseDialog(Activity activity, int themeResId) {
        this.activity = activity;
        dialog = new Dialog(activity, themeResId);
        // getLayoutId runs inside the base constructor, before the subclass's field initializers.
        // It must return a constant and not read instance state.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog.setContentView(contentView);
        // Subclass fields declared with an initializer are assigned after initViews returns, which
        // would overwrite anything set here. Fields filled in initViews must have no initializer.
        initViews();
        afterInit();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void afterInit();

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Clearing the decor view's padding removes the theme's inset, so MATCH_PARENT reaches both
     * screen edges. The height wraps the content.
     */
    public void setFullWidthScreen() {
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
