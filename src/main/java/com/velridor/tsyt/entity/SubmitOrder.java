/*
 * Holds order data: identifiers, fees, an expiry kept both as an int and as a string, a countdown,
 * and a nested pay_order. The fee fields mix types: total_fee and need_total are Strings, while
 * paid_fee is an int, so arithmetic across them needs a parse first.
 */
package com.velridor.tsyt.entity;

public class SubmitOrder {

    private String order_no;
    private String order_id;
    private String total_fee;
    private int paid_fee;
    private String need_total;
    /**
     * expire_time and expire_time_str are separate fields; setting one does not update the other.
     */
    private int expire_time;
    private String expire_time_str;
    /**
     * An int that is 0 until set, so a missing value looks the same as a real zero.
     */
    private int countdown;
    private PayOrderBean pay_order;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public int getPaid_fee() {
        return paid_fee;
    }

    public void setPaid_fee(int paid_fee) {
        this.paid_fee = paid_fee;
    }

    public String getNeed_total() {
        return need_total;
    }

    public void setNeed_total(String need_total) {
        this.need_total = need_total;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getExpire_time_str() {
        return expire_time_str;
    }

    public void setExpire_time_str(String expire_time_str) {
        this.expire_time_str = expire_time_str;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public PayOrderBean getPay_order() {
        return pay_order;
    }

    public void setPay_order(PayOrderBean pay_order) {
        this.pay_order = pay_order;
    }

    /**
     * Wraps another SubmitOrder in order_data, so the type nests itself: data may be reached as
     * getPay_order().getOrder_data(), and either level may be null.
     */
    public static class PayOrderBean {

        private SubmitOrder order_data;

        public SubmitOrder getOrder_data() {
            return order_data;
        }

        public void setOrder_data(SubmitOrder order_data) {
            this.order_data = order_data;
        }
    }
}
