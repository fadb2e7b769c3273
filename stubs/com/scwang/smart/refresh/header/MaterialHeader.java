/*
 * Stand-in for SmartRefreshLayout's MaterialHeader (refresh-header-material), whose served builds
 * need the pre-AndroidX support library: a plain refresh header that draws nothing.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context, null, 0);
    }
}
