/*
 * Alipay's parsed result JSON; the one value reached is out_trade_no inside
 * alipay_trade_app_pay_response.
 */
package com.pelsalio.moyuapp.bean.me;

/** Alipay's result JSON. */
public class ZhiFuBaoPayResultInfo {
    private Response alipay_trade_app_pay_response;

    public Response getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class Response {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
