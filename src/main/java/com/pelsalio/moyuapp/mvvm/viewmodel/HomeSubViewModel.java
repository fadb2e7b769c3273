/*
 * Pages one home-list type from the server. load(page) posts type, page and each queued filter
 * pair to HOME_LIST, then hands the result to onLoaded from the base refresh view model. Callers
 * set type and paramList before a load runs, and both are read again on every call.
 */
package com.pelsalio.moyuapp.mvvm.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.xylx.wchat.mvvm.viewmodel.BaseRefreshViewModel;

import java.util.ArrayList;
import java.util.List;

/** The home list of one type ("rec"), with the search filters (field, value) sent along. */
public class HomeSubViewModel extends BaseRefreshViewModel<ItemUserInfoBean> {
    public String type;
    /**
     * Extra post parameters, added in list order after type and page. An empty list sends no
     * filters.
     */
    public List<Pair<String, String>> paramList = new ArrayList<>();

    public HomeSubViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load(int page) {
        PostRequest<LzyResponse<List<ItemUserInfoBean>>> request = OkGo.<LzyResponse<List<ItemUserInfoBean>>>post(ApiUrls.HOME_LIST)
                .params("type", type).params("page", page);
        for (Pair<String, String> param : paramList) {
            request.params(param.first, param.second);
        }
        request.execute(new JsonCallback<LzyResponse<List<ItemUserInfoBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ItemUserInfoBean>>> response) {
                // The reply's data list becomes this page's items.
                onLoaded(page, response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<ItemUserInfoBean>>> response) {
                super.onError(response);
                // A failed request still reaches onLoaded for the same page, with null data
                // instead of a list.
                onLoaded(page, null);
            }
        });
    }
}
