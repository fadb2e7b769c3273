/*
 * Prompts the user to complete their own profile. The hint comes from the bean, and OK opens the
 * profile editor.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;

/** Asks to complete one's own profile. */
public class GuideCompleteInfoDialog extends HintDialog {

    public GuideCompleteInfoDialog(Context context, UserDetailExtraBean.ProfileBean bean) {
        super(context, "完善资料");
        // Shows the text carried by the bean as it is.
        setShowHint(bean.getText());
        setOkText("去完善");
        // Runs after HintDialog's OK handler has already dismissed the dialog.
        setOnSureListener(() -> UserEditInfoActivity.toActivity(context));
    }
}
