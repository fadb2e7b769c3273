package com.pelsalio.moyuapp.ui.home.view;

import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;

import java.util.HashMap;

/** The profile-edit screen, as UserInfoPresenter tells it its results. */
public interface UserInfoView {
    void getOtherInfo(EditUserOtherBean bean);

    void undateExtraOnsuccess(HashMap<String, String> params);

    void undateOnsuccess(String key);
}
