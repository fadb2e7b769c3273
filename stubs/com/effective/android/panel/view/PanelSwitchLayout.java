/*
 * Stand-in for PanelSwitchHelper's PanelSwitchLayout (not served): a plain LinearLayout holding
 * the chat's content and panels.
 */
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
