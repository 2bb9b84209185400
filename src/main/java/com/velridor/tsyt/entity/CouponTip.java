/*
 * Carries one coupon hint as seven read-only strings: a type, a field name, a value with its unit,
 * a periods text, display text and a URL. Even value is a string, so numeric use needs parsing.
 */
package com.velridor.tsyt.entity;

/**
 * 券卡提示
 */
public class CouponTip {
    private String type;
    private String field_name;
    private String value;
    private String unit;
    private String periods_str;
    private String text;
    private String url;

    public String getType() {
        return type;
    }

    public String getField_name() {
        return field_name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getPeriods_str() {
        return periods_str;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
