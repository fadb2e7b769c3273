/*
 * Lists the video greetings, the msg_video part of the passed SayHelloBean, under the title
 * "视频招呼".
 */
package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.bean.base.httpbean.SayHelloBean;

public class EditVideoSHActivity extends SayHelloKindActivity {
    public EditVideoSHActivity() {
        super("视频招呼");
    }

    @Override
    SayHelloBean.MsgBean kind(SayHelloBean bean) {
        return bean.getMsg_video();
    }
}
