/*
 * Callbacks through which a profile screen gets its detail data, its extra data and an attention
 * result with its op value, plus the error text for each of these three requests.
 */
package com.pelsalio.moyuapp.ui.home.userdetail;

import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;

public interface UserDetailView {
    void getUserDetailData(UserDetailsBean bean);

    void getExtraData(UserDetailExtraBean bean);

    void attentionSuccess(int op);

    void attentionError(String error);

    void showUserDetailError(String error);

    void showExtraError(String error);
}
