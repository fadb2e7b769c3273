/*
 * Reads the SayHelloBean passed as the "sayHelloBean" extra and lets the subclass's kind pick one
 * MsgBean from it. It then adds one text line per greeting under the title bar.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.TitleActivity;
import com.pelsalio.moyuapp.bean.base.httpbean.SayHelloBean;

/** A greeting editor in its plainest form: the greetings of its kind from the "sayHelloBean" extra. */
abstract class SayHelloKindActivity extends TitleActivity {
    LinearLayout root;

    SayHelloKindActivity(String title) {
        super(title);
    }

    abstract SayHelloBean.MsgBean kind(SayHelloBean bean);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = findViewById(R.id.ll_title_root);
        SayHelloBean bean = (SayHelloBean) getIntent().getSerializableExtra("sayHelloBean");
        // Without the extra the screen stays empty, showing only the title.
        if (bean != null) {
            for (String greeting : kind(bean).getList()) {
                TextView item = new TextView(this);
                item.setText(greeting);
                root.addView(item);
            }
        }
    }
}
