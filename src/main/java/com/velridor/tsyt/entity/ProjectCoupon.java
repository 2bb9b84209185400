/*
 * One coupon offered on a project, with display text, stock, claim state, a payment flag and
 * timing. Stock, receive status, payment flag and countdown each have a setter, so callers can
 * update these four after loading. All other fields are fixed at their loaded values.
 */
package com.velridor.tsyt.entity;

/**
 * 项目券卡
 */
public class ProjectCoupon {
    private String id;
    private String title;
    private String type;
    private String price;
    private String dis_str;
    private String rule;
    /**
     * The stock is a String, unlike the int instock fields elsewhere, so any arithmetic on it
     * needs parsing first.
     */
    private String instock;
    private String receive_status;
    private String is_pay;
    /**
     * countdown can be changed through its setter. timeEnd has only a getter, so it keeps the
     * value written from outside, or 0.
     */
    private long countdown;
    private long timeEnd;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDis_str() {
        return dis_str;
    }

    public String getRule() {
        return rule;
    }

    public String getInstock() {
        return instock;
    }

    public void setInstock(String instock) {
        this.instock = instock;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getTimeEnd() {
        return timeEnd;
    }
}
