/*
 * Lists the image greetings, the msg_image part of the passed SayHelloBean, under the title
 * "图片招呼".
 */
package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.bean.base.httpbean.SayHelloBean;

public class HelloImageActivity extends SayHelloKindActivity {
    public HelloImageActivity() {
        super("图片招呼");
    }

    @Override
    SayHelloBean.MsgBean kind(SayHelloBean bean) {
        return bean.getMsg_image();
    }
}
