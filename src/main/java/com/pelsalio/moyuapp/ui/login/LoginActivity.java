package com.pelsalio.moyuapp.ui.login;

import android.os.Bundle;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.TitleActivity;
import com.pelsalio.moyuapp.ui.entrance.ShanYanConfigUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

/** The login screen: its button opens the one-key page, which also offers WeChat, QQ and another phone. */
public class LoginActivity extends TitleActivity {

    public LoginActivity() {
        super("登录");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.view_login_one_key, findViewById(R.id.ll_title_root));
        findViewById(R.id.tv_one_key_login).setOnClickListener(v -> {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanConfigUtils.getCJSConfig(this));
            OneKeyLoginManager.getInstance().openLoginAuth(false, this::onAuthResult, this::onAuthResult);
        });
    }

    /** ShanYan's answer on opening the page or signing in: 1000 is success, anything else is told. */
    private void onAuthResult(int code, String result) {
        if (code != 1000) {
            ToastUtil.showToast(result);
        }
    }
}
