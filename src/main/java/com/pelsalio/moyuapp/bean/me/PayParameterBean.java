/*
 * Recharge order parameters read from a reply. For Alipay there is one order string; for WeChat
 * there is a nested set of pay fields. Every field is read-only through getters. Nothing here
 * checks which of the two is filled, so callers use the one that matches their pay channel.
 */
package com.pelsalio.moyuapp.bean.me;

import com.google.gson.annotations.SerializedName;

/** A recharge order: Alipay's signed order string, or WeChat's pay fields. */
public class PayParameterBean {
    private String alipayInfo;
    private WeChatBean wechatInfo;

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public WeChatBean getWechatInfo() {
        return wechatInfo;
    }

    public static class WeChatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Gson maps the JSON key "package" onto this field, because package is a reserved word in
         * Java and cannot name a field.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * A long, so large epoch values fit without int overflow.
         */
        private long timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
