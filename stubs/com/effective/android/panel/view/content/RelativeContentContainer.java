/*
 * Stand-in for PanelSwitchHelper's RelativeContentContainer (not served): a plain RelativeLayout
 * for the chat content.
 */
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeContentContainer extends RelativeLayout {

    public RelativeContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
