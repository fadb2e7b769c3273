/*
 * Holds the card adapters in a list whose first entry is the top card, and shows views for the
 * first three, adding the top one last. A horizontal move beyond the touch slop, while the top
 * adapter is enabled, hands the gesture to this view. The top card then follows the finger and, on
 * release, flies off or springs back. Removing a card drops its adapter at once and rebuilds every
 * view when the fly-off ends.
 */
package com.pelsalio.moyuapp.widget.card;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards, one adapter each, the first on top. A sideways drag past a third of the width,
 * or removeCover, swipes the top card away and shows the next.
 */
public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    /** Cards laid out: the top one and two under it. */
    private static final int SHOWN = 3;
    private final List<CardAdapter> adapters = new ArrayList<>();
    private final int touchSlop;
    private float downX;

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapters(List<CardAdapter> list) {
        adapters.clear();
        adapters.addAll(list);
        layoutCards();
    }

    private void layoutCards() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Counts down so that, e.g. with five adapters, indices 2, 1, 0 are added in that order
        // and adapter 0 ends as the last child, drawn on top.
        for (int i = Math.min(SHOWN, adapters.size()) - 1; i >= 0; i--) {
            CardAdapter adapter = adapters.get(i);
            View card = adapter.getView(null, this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Adapter sizes are in dp; e.g. paddingStart2 = 12 at density 3 gives a 36px margin,
            // with fractions truncated toward zero.
            params.setMarginStart((int) (adapter.paddingStart2 * density));
            params.setMarginEnd((int) (adapter.paddingEnd2 * density));
            float radius = adapter.cornerRadius2 * density;
            card.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            card.setClipToOutline(true);
            // A hidden adapter still takes one of the three slots; its view is only GONE.
            card.setVisibility(adapter.visible ? VISIBLE : GONE);
            addView(card, params);
        }
    }

    private View cover() {
        return getChildAt(getChildCount() - 1);
    }

    public void removeCover(int direction) {
        if (adapters.isEmpty()) {
            return;
        }
        // The list shrinks before the animation starts, so draggable already checks the next
        // adapter while the old view is still moving off.
        adapters.remove(0);
        // One and a half widths carries the card fully past the edge, e.g. to -1620px on a
        // 1080px-wide stack for SWIPE_LEFT; any other direction value goes right.
        cover().animate().translationX((direction == SWIPE_LEFT ? -1.5f : 1.5f) * getWidth()).setDuration(300)
                .withEndAction(this::layoutCards);
    }

    private boolean draggable() {
        return !adapters.isEmpty() && adapters.get(0).enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        // The first move past the slop takes the gesture from the card's children, after which the
        // moves go to onTouchEvent.
        return draggable() && event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable()) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                cover().setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A third of the width, e.g. 360px on a 1080px stack, separates a swipe from a
                // spring-back.
                if (Math.abs(dx) > getWidth() / 3f) {
                    removeCover(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
                } else {
                    cover().animate().translationX(0).setDuration(200);
                }
                break;
            default:
                downX = event.getX();
        }
        return true;
    }
}
