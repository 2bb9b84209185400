/*
 * Describes one points exchange record: the goods, quantity, points and time, a logistics status
 * text with its colour, and one action button. The record and its button are both Serializable, so
 * the whole object can be written by Java serialization. Any new field of a class type must be
 * Serializable too, or writing fails with NotSerializableException.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 积分兑换记录
 */
public class ExchangeRecordInfo implements Serializable {
    private String order_no;
    private String exchange_code;
    private String goods_name;
    private String goods_thumb;
    /**
     * Quantity and points are strings, so arithmetic on them needs parsing first.
     */
    private String goods_num;
    private String points;
    private String create_time;
    private String logistics_status_str;
    private String logistics_status_color;
    private BtnBean btn;

    public String getOrder_no() {
        return order_no;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getPoints() {
        return points;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLogistics_status_str() {
        return logistics_status_str;
    }

    public String getLogistics_status_color() {
        return logistics_status_color;
    }

    public BtnBean getBtn() {
        return btn;
    }

    /**
     * Serializable because ExchangeRecordInfo holds it.
     */
    public static class BtnBean implements Serializable {
        private String name;
        /**
         * logistics: view shipping, coupons: my coupons, redpack: my red packets, exchange: copy the
         * redemption code
         */
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
