/*
 * Hands the launching intent to the WeChat API, which calls back onReq or onResp on this screen.
 * Only a pay response with ERR_OK posts a pay_success EventBean; failed, cancelled or other
 * responses pass without an event.
 */
package com.pelsalio.moyuapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat's pay callback screen: a paid order is told to MessageEvent (pay_success), which closes the recharge sheet. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBean event = new EventBean();
            event.setPay_success(true);
            MessageEvent.getInstance().onNewMessage(event);
        }
        // finish runs whatever the response, so the screen closes as soon as the result is
        // handled.
        finish();
    }
}
