/*
 * Stand-in for SVGAPlayer's SVGAImageView (not served): a plain ImageView that plays no SVGA
 * animation.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
