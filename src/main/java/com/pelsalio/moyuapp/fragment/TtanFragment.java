/*
 * Stack-of-cards tab. After the layout is bound, refreshing the view model fills mList. Each
 * emitted list is rebuilt into one CardAdapter per item, each with its own CardActionHandler, and
 * handed to StackCardsView as the new stack. startDshan plays a short scale pulse on the view
 * drawn on top.
 */
package com.pelsalio.moyuapp.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import androidx.lifecycle.ViewModelProviders;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.CardBean;
import com.pelsalio.moyuapp.databinding.FragmentTtanLayoutBinding;
import com.pelsalio.moyuapp.mvvm.ViewModelFactory;
import com.pelsalio.moyuapp.mvvm.viewmodel.TtanFragmentViewModel;
import com.pelsalio.moyuapp.widget.card.CardAdapter;
import com.pelsalio.moyuapp.widget.card.StackCardsView;
import com.xylx.wchat.mvvm.view.BaseRefreshMvvmFragment;

import java.util.ArrayList;
import java.util.List;

/** The 探探 tab: a stack of user cards, each with its own CardActionHandler. */
public class TtanFragment extends BaseRefreshMvvmFragment<FragmentTtanLayoutBinding, TtanFragmentViewModel, CardBean.ListDTO> {
    /**
     * Assigned in initView from the binding and used by the observer and startDshan.
     */
    StackCardsView mCardsView;

    @Override
    protected int onBindLayout() {
        return R.layout.fragment_ttan_layout;
    }

    @Override
    public TtanFragmentViewModel initViewModel() {
        // The factory is built from mApplication, the application passed to
        // ViewModelFactory.getInstance.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(mApplication)).get(TtanFragmentViewModel.class);
    }

    @Override
    protected void initView() {
        mCardsView = mBinding.cardsView;
    }

    @Override
    protected void initViewObservable() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed even if the
        // fragment lives on.
        mViewModel.mList.observe(getViewLifecycleOwner(), list -> {
            // A null emission is ignored, and the current stack stays as it is.
            if (list == null) {
                return;
            }
            List<CardAdapter> adapters = new ArrayList<>();
            for (CardBean.ListDTO item : list) {
                CardAdapter adapter = new CardAdapter(mActivity, item);
                // Each handler is bound to this fragment and to its own item, so card actions know
                // which user they concern.
                adapter.setOnItemClickLis(new CardActionHandler(this, item));
                adapters.add(adapter);
            }
            // Replaces the whole stack on every emission.
            mCardsView.setAdapters(adapters);
        });
    }

    @Override
    public void initData() {
        // Loading starts with a refresh, and its result arrives through mList.
        mViewModel.onViewRefresh();
    }

    /** A short pulse of the top card when its user is liked. */
    public void startDshan(int userId) {
        // Does nothing when the stack has no children.
        if (mCardsView.getChildCount() > 0) {
            // The last child is drawn last, so it is the top card. With 3 children it is index 2.
            // The scale goes 1 to 1.08 and back to 1 over 400 ms.
            ObjectAnimator.ofPropertyValuesHolder(mCardsView.getChildAt(mCardsView.getChildCount() - 1),
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f, 1f)).setDuration(400).start();
        }
    }
}
