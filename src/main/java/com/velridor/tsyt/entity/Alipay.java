package com.velridor.tsyt.entity;

/**
 * Result of placing an Alipay order: third_data is the order string for the Alipay SDK, trade_data this
 * site's trade details
 */
public class Alipay {

    private String third_data;
    private TradeDataBean trade_data;

    public String getThird_data() {
        return third_data;
    }

    public TradeDataBean getTrade_data() {
        return trade_data;
    }

    public static class TradeDataBean {
        private String rel_no;

        public String getRel_no() {
            return rel_no;
        }
    }
}
