/*
 * Callback through which a loaded moment's detail reaches the screen showing it.
 */
package com.pelsalio.moyuapp.mvp.dynamic.view;

import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;

public interface DynamicDetailListener {
    void getDetail(DynamicListBean.ListBean bean);
}
