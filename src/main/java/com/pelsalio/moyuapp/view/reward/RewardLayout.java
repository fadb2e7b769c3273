/*
 * A LinearLayout that adds no behaviour; its only constructor passes the XML attributes up.
 */
package com.pelsalio.moyuapp.view.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RewardLayout extends LinearLayout {

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
