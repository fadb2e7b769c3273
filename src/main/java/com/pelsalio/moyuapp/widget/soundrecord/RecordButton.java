/*
 * An AppCompatButton with no behaviour of its own; its only constructor takes context and
 * attributes, which lets layout XML inflate it.
 */
package com.pelsalio.moyuapp.widget.soundrecord;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RecordButton extends AppCompatButton {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
