package com.velridor.tsyt.entity;

/**
 * 支付宝下单结果：third_data 为交给支付宝 SDK 的订单串，trade_data 为本站交易信息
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
