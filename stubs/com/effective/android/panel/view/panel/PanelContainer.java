/*
 * Stand-in for PanelSwitchHelper's PanelContainer (not served): a plain FrameLayout holding the
 * panels.
 */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
