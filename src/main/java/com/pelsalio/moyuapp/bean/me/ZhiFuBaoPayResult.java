package com.pelsalio.moyuapp.bean.me;

import java.util.Map;

/** What Alipay's payV2 answers: resultStatus, and result (a JSON text). */
public class ZhiFuBaoPayResult {
    private final String resultStatus;
    private final String result;

    public ZhiFuBaoPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
