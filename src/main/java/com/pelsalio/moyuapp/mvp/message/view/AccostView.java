/*
 * Callbacks through which a view receives a FllowHeartBean and, through getOneAccostList, a
 * RecListBean.
 */
package com.pelsalio.moyuapp.mvp.message.view;

import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.message.FllowHeartBean;

public interface AccostView {
    void getFllowInfo(FllowHeartBean bean);

    void getOneAccostList(RecListBean bean);
}
