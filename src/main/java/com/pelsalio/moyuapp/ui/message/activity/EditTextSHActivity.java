/*
 * Shows the text greeting part through SayHelloKindActivity, then adds an input and a save button,
 * built in code, to root after super.onCreate. A tap posts the raw text to SAY_HELLO_TEXT_SAVE; on
 * success it posts SAY_HELLO_INFO_UPDATE on EventBus and closes the screen.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.SayHelloBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import org.greenrobot.eventbus.EventBus;

/** The text greetings, and a new one written and saved to the server. */
public class EditTextSHActivity extends SayHelloKindActivity {
    EditText input;
    Button save;

    public EditTextSHActivity() {
        super("文字招呼");
    }

    @Override
    SayHelloBean.MsgBean kind(SayHelloBean bean) {
        return bean.getMsg_text();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        input = new EditText(this);
        save = new Button(this);
        save.setText("保存");
        // The two views are appended after whatever root already holds, so they sit below the
        // parent's content.
        root.addView(input);
        root.addView(save);
        // The content is sent untrimmed, even when empty. The screen closes only on success, so
        // after a failure it stays open with the text.
        save.setOnClickListener(v -> OkGo.<LzyResponse<CommonBean>>post(ApiUrls.SAY_HELLO_TEXT_SAVE)
                .tag(this)
                .params("content", input.getText().toString())
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", null));
                        finish();
                    }
                }));
    }
}
