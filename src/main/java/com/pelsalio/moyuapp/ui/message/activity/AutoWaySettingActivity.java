/*
 * A SayHelloKindActivity with a fixed title whose kind hook picks the voice greeting part of a
 * SayHelloBean.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.bean.base.httpbean.SayHelloBean;

public class AutoWaySettingActivity extends SayHelloKindActivity {
    public AutoWaySettingActivity() {
        super("语音招呼");
    }

    @Override
    SayHelloBean.MsgBean kind(SayHelloBean bean) {
        return bean.getMsg_voice();
    }
}
