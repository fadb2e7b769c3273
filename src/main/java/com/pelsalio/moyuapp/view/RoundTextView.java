/*
 * Backs a TextView with one GradientDrawable whose corner radius follows half the view's height,
 * so the shape stays a pill at any size. The nested Delegate owns that drawable and its stroke
 * width, and only its setStrokeColor adds or changes the outline.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a fully rounded background whose 1dp outline colour is set through getDelegate().
 */
public class RoundTextView extends TextView {

    private final Delegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is the display density rounded to whole pixels, e.g. 2.625 gives 3px.
        delegate = new Delegate(Math.round(getResources().getDisplayMetrics().density));
        setBackground(delegate.background);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 40px-tall view gets a 20px radius, which makes both ends semicircles.
        delegate.background.setCornerRadius(h / 2f);
    }

    public static class Delegate {
        private final GradientDrawable background = new GradientDrawable();
        private final int strokeWidth;

        Delegate(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public void setStrokeColor(int color) {
            background.setStroke(strokeWidth, color);
        }
    }
}
