package com.xylx.wchat.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** A view model that loads a list page by page (from 1). */
public abstract class BaseRefreshViewModel<T> extends AndroidViewModel {
    /** Each page as it arrives, or null when a load failed; page is the number of the last one. */
    public final MutableLiveData<List<T>> mList = new MutableLiveData<>();
    public int page = 1;

    public BaseRefreshViewModel(@NonNull Application application) {
        super(application);
    }

    public void onViewRefresh() {
        load(1);
    }

    public void onViewLoadMore() {
        load(page + 1);
    }

    protected abstract void load(int page);

    protected void onLoaded(int page, List<T> list) {
        if (list != null) {
            this.page = page;
        }
        mList.setValue(list);
    }
}
