/*
 * Mutable holder for a financing plan's values, each kept as a String with a plain getter and
 * setter. No setter validates, trims or converts its input, so amounts, quantities, prices, ratios
 * and yes/no style flags stay as text, and any parsing falls to the caller. Every field starts as
 * null and stays null until its setter runs. Fields sit apart from their accessors, but in Java
 * that placement has no effect on behaviour.
 */
package com.velridor.tsyt.entity.publish;

public class FinancingPlanBean {
    public String getIncome_other() {
        return income_other;
    }

    public void setIncome_other(String income_other) {
        this.income_other = income_other;
    }

    /**
     * Declared here, while its accessors sit further down the class; Java lets accessors and
     * fields appear in any order.
     */
    private String tax_pro;

    public String getSpecial_pro() {
        return special_pro;
    }

    public void setSpecial_pro(String special_pro) {
        this.special_pro = special_pro;
    }

    private String special_pro;

    public String getVat_pro() {
        return vat_pro;
    }

    public void setVat_pro(String vat_pro) {
        this.vat_pro = vat_pro;
    }

    private String vat_pro;

    public String getProducer_pro() {
        return producer_pro;
    }

    public void setProducer_pro(String producer_pro) {
        this.producer_pro = producer_pro;
    }

    private String producer_pro;

    /**
     * Returned exactly as stored; this class never checks or computes it from raise_amount,
     * raise_quantity or raise_price.
     */
    public String getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    private String total_cost;

    /**
     * Kept as text, so a value such as "1000.00" comes back unchanged, and a non-numeric string is
     * accepted just as readily.
     */
    public String getRaise_amount() {
        return raise_amount;
    }

    public void setRaise_amount(String raise_amount) {
        this.raise_amount = raise_amount;
    }

    private String raise_amount;

    public String getRaise_quantity() {
        return raise_quantity;
    }

    public void setRaise_quantity(String raise_quantity) {
        this.raise_quantity = raise_quantity;
    }

    private String raise_quantity;

    public String getRaise_price() {
        return raise_price;
    }

    public void setRaise_price(String raise_price) {
        this.raise_price = raise_price;
    }

    private String raise_price;

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    /**
     * A flag held as a String, so any text is accepted; no check limits it to a fixed set of
     * values.
     */
    private String is_refund;

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    /**
     * Stored independently; nothing here compares it with raise_amount or total_cost.
     */
    private String min_amount;

    public String getPromotion_pro() {
        return promotion_pro;
    }

    public void setPromotion_pro(String promotion_pro) {
        this.promotion_pro = promotion_pro;
    }

    private String promotion_pro;

    public String getService_pro() {
        return service_pro;
    }

    public void setService_pro(String service_pro) {
        this.service_pro = service_pro;
    }

    private String service_pro;

    public String getTax_pro() {
        return tax_pro;
    }

    public void setTax_pro(String tax_pro) {
        this.tax_pro = tax_pro;
    }



    public String getDividend_time() {
        return dividend_time;
    }

    public void setDividend_time(String dividend_time) {
        this.dividend_time = dividend_time;
    }

    public String getDividend_cycle() {
        return dividend_cycle;
    }

    public void setDividend_cycle(String dividend_cycle) {
        this.dividend_cycle = dividend_cycle;
    }

    /**
     * The two dividend values are stored as unparsed strings, and no date or period format is
     * enforced.
     */
    private String dividend_time;
    private String dividend_cycle;

    public String getBooking_gold() {
        return booking_gold;
    }

    public void setBooking_gold(String booking_gold) {
        this.booking_gold = booking_gold;
    }

    public String getIs_booking() {
        return is_booking;
    }

    public void setIs_booking(String is_booking) {
        this.is_booking = is_booking;
    }

    /**
     * Like is_refund, is_booking is a text flag that accepts any value, and booking_gold is not
     * tied to it by any check.
     */
    private String booking_gold;
    private String is_booking;

    /**
     * Declared last, though its accessors open the class; it is null until setIncome_other runs.
     */
    private String income_other;
}
