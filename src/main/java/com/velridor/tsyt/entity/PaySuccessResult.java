/*
 * Carries an order's number and id, a subject, a pay total and two flag strings, each stored and
 * returned unchanged by its setter and getter.
 */
package com.velridor.tsyt.entity;

public class PaySuccessResult {

    /**
     * is_perfect and is_next are Strings, not booleans, so callers compare text and treat null as
     * unset.
     */
    private String is_perfect;
    private String subject;
    /**
     * pay_total is text, so arithmetic on it needs parsing first.
     */
    private String pay_total;
    private String is_next;
    private String order_no;
    /**
     * order_id is an int and reads 0 until set.
     */
    private int order_id;

    public String getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(String is_perfect) {
        this.is_perfect = is_perfect;
    }

    public String getIs_next() {
        return is_next;
    }

    public void setIs_next(String is_next) {
        this.is_next = is_next;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPay_total() {
        return pay_total;
    }

    public void setPay_total(String pay_total) {
        this.pay_total = pay_total;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
