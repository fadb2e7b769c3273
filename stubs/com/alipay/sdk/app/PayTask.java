/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk, not served). Billing isn't rebuilt: with no Alipay here
 * nothing is paid, so payV2 answers 6004 (result unknown, to be asked of the server) with the order's
 * trade number in its result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** orderInfo: the signed order's fields, "k=v&..." with biz_content a JSON text. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        JSONObject response = new JSONObject();
        try {
            for (String pair : orderInfo.split("&")) {
                if (pair.startsWith("biz_content=")) {
                    JSONObject biz = new JSONObject(URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8));
                    response.put("out_trade_no", biz.optString("out_trade_no"));
                    response.put("total_amount", biz.optString("total_amount"));
                }
            }
            response.put("code", "6004");
            response.put("msg", "no Alipay here: not paid");
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "6004");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            result.put("memo", "支付结果未知");
            return result;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
