/*
 * An AppCompatTextView adding no behaviour; its only constructor passes the XML attributes
 * straight up.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DragTV extends AppCompatTextView {

    public DragTV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
