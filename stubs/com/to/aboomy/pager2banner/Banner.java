/*
 * Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner), which no registry here serves.
 * Only the members the app calls: a RelativeLayout holding a ViewPager2 over the adapter's pages,
 * an optional IndicatorView that follows the page and the adapter's count (on a whole-list change),
 * and auto-play that moves to the next page every 3 s, from the last back to the first.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager2 pager;
    private IndicatorView indicator;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                int page = (pager.getCurrentItem() + 1) % adapter.getItemCount();
                pager.setCurrentItem(page, page != 0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
            }
        });
    }

    public void setIndicator(IndicatorView indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        addView(indicator, indicator.getParams());
    }

    public void setAutoPlay(boolean autoPlay) {
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, INTERVAL);
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (indicator != null) {
                    indicator.setCount(adapter.getItemCount());
                    indicator.setCurrent(pager.getCurrentItem());
                }
            }
        });
        pager.setAdapter(adapter);
        if (indicator != null) {
            indicator.setCount(adapter.getItemCount());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
