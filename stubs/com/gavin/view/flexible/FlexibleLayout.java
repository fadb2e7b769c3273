/*
 * Stand-in for FlexibleLayout (com.gavin.view.flexible), which no registry here serves. Only the
 * members the app calls: a FrameLayout that takes a downward pull while its ready listener says so,
 * stretches the header by half the pull distance and eases it back on release. When refreshable, a
 * release after pulling a quarter of the header's height calls the refresh listener once, until
 * onRefreshComplete().
 */
package com.gavin.view.flexible;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FlexibleLayout extends FrameLayout {

    public interface OnReadyPullListener {
        boolean isReady();
    }

    public interface OnRefreshListener {
        void onRefreshing();
    }

    private final int touchSlop;
    private boolean enable;
    private View header;
    private int headerHeight;
    private OnReadyPullListener readyListener;
    private boolean refreshable;
    private boolean refreshing;
    private OnRefreshListener refreshListener;
    private float downY;
    private boolean pulling;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public FlexibleLayout setHeader(View header) {
        this.header = header;
        headerHeight = 0;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener listener) {
        readyListener = listener;
        return this;
    }

    public FlexibleLayout setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    public FlexibleLayout setDefaultRefreshView(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev);
    }

    /** A touch no child takes comes here from its start, so a pull can begin here too. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return enable;
        }
        if (!pulling && (ev.getActionMasked() != MotionEvent.ACTION_MOVE || !startPull(ev))) {
            return super.onTouchEvent(ev);
        }
        int stretch = (int) Math.max(0, (ev.getY() - downY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight(headerHeight + stretch);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (refreshable && !refreshing && refreshListener != null && stretch >= headerHeight / 4) {
                    refreshing = true;
                    refreshListener.onRefreshing();
                }
                ValueAnimator back = ValueAnimator.ofInt(header.getLayoutParams().height, headerHeight);
                back.addUpdateListener(a -> setHeaderHeight((int) a.getAnimatedValue()));
                back.start();
                break;
        }
        return true;
    }

    private boolean startPull(MotionEvent ev) {
        if (enable && header != null && ev.getY() - downY > touchSlop
                && readyListener != null && readyListener.isReady()) {
            if (headerHeight == 0) {
                headerHeight = header.getHeight();
            }
            pulling = true;
        }
        return pulling;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        params.height = height;
        header.setLayoutParams(params);
    }
}
