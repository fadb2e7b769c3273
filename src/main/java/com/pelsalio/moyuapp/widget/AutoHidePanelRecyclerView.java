/*
 * A RecyclerView adding no behaviour of its own; its single constructor only forwards context and
 * XML attributes.
 */
package com.pelsalio.moyuapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AutoHidePanelRecyclerView extends RecyclerView {

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
