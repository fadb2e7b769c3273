/*
 * A TitleActivity whose constructor gives it its title string.
 */
package com.pelsalio.moyuapp.ui.entrance;

import com.pelsalio.moyuapp.base.TitleActivity;

public class QQLoginCenterActivity extends TitleActivity {

    public QQLoginCenterActivity() {
        super("QQ登录");
    }
}
