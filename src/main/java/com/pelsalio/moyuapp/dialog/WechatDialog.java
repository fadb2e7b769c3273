/*
 * Shows a WeChat account in the hint text, and shows its QR code in the image view only when a QR
 * address is present.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** A user's WeChat: the account and its QR code. */
public class WechatDialog extends SingleButtonDialog {

    public WechatDialog(Context context, WeChatLookBean bean) {
        super(context, "Ta的微信");
        setShowHint("微信号：" + bean.getWechat_account());
        // TextUtils.isEmpty treats null and "" alike, and in both cases the image stays at the
        // layout's default visibility.
        if (!TextUtils.isEmpty(bean.getWechat_qrcode())) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoadeUtils.loadImage(context, bean.getWechat_qrcode(), ivImage);
        }
    }
}
