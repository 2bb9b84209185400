/*
 * Both beans are read-only; getThird_data and getTrade_data return null when the matching key was
 * absent from the parsed JSON.
 */
package com.velridor.tsyt.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of placing a WeChat Pay order: third_data holds the parameters that start WeChat Pay, trade_data
 * this site's trade details
 */
public class WxPay {

    private ThirdDataBean third_data;
    private TradeDataBean trade_data;

    public ThirdDataBean getThird_data() {
        return third_data;
    }

    public TradeDataBean getTrade_data() {
        return trade_data;
    }

    /**
     * The payment request values, every one a string, timestamp included, exactly as received; the
     * sign is computed over them, so they are passed on unchanged.
     */
    public static class ThirdDataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so Gson's SerializedName maps the JSON key "package" onto the
         * field packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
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

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }

    public static class TradeDataBean {
        /**
         * rel_no is the only trade detail kept; Gson skips any other keys inside trade_data when
         * parsing.
         */
        private String rel_no;

        public String getRel_no() {
            return rel_no;
        }
    }
}
