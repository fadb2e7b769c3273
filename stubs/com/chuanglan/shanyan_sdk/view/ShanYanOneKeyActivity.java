/*
 * Stand-in for ShanYan's auth page (see com.chuanglan.shanyan_sdk.OneKeyLoginManager): the logo, the
 * one-key button, the privacy checkbox with its text and the app's custom view, from the config.
 */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanYanOneKeyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        manager.authPage = this;
        ShanYanUIConfig config = manager.config;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        if (!config.logoHidden) {
            ImageView logo = new ImageView(this);
            logo.setId(android.R.id.icon);
            logo.setImageDrawable(config.logo);
            page.addView(logo);
        }
        Button oneKey = new Button(this);
        oneKey.setId(android.R.id.button1);
        oneKey.setText(config.logBtnText);
        oneKey.setTextColor(config.logBtnTextColor);
        oneKey.setBackground(config.logBtnBackground);
        oneKey.setOnClickListener(v -> manager.oneKeyLoginListener.getOneKeyLoginStatus(1023, "无法连接运营商，请使用其他方式登录"));
        page.addView(oneKey);
        if (config.customView != null) {
            page.addView(config.customView);
        }
        CheckBox privacy = new CheckBox(this);
        privacy.setId(android.R.id.checkbox);
        String[] texts = config.privacyTexts;
        privacy.setText(texts[0] + "《" + config.privacyOne + "》" + texts[2] + "《" + config.privacyTwo + "》" + texts[4]);
        privacy.setChecked(config.privacyState);
        privacy.setOnCheckedChangeListener((box, checked) -> {
            if (manager.actionListener != null) {
                manager.actionListener.ActionListner(2, checked ? 1 : 0, checked ? "选中协议" : "未选中协议");
            }
        });
        page.addView(privacy);
        setContentView(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (OneKeyLoginManager.getInstance().authPage == this) {
            OneKeyLoginManager.getInstance().authPage = null;
        }
    }
}
