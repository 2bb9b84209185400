/*
 * Holds sixteen text values for previewing a subscription plan: costs and amounts, raise quantity
 * and price, a movie type, a refund flag, six fields ending in _pro and two dividend fields. Each
 * has a getter and a setter that only read or store it. Nothing validates, parses or relates the
 * values to one another.
 */
package com.velridor.tsyt.entity;

/**
 * <p>自定义描述 : 预览认购方案布局数据实体类</p>
 */
public class PreviewSubPlan {

    /**
     * Amounts are Strings, so a check such as min_amount not exceeding raise_amount has to parse
     * both first and handle null or non-numeric text.
     */
    private String total_cost;
    private String raise_amount;
    /**
     * raise_quantity is a String too, so it starts null rather than 0.
     */
    private String raise_quantity;
    private String movie_type;
    private String min_amount;
    private String raise_price;
    /**
     * is_refund is text rather than boolean, and null means it was never set.
     */
    private String is_refund;
    private String income_other;
    /**
     * The six _pro fields are plain strings with no range check; whatever format the setter
     * receives is returned unchanged.
     */
    private String promotion_pro;
    private String service_pro;
    private String tax_pro;
    private String special_pro;
    private String vat_pro;
    private String producer_pro;
    /**
     * dividend_time and dividend_cycle are stored as given, with no date or period parsing.
     */
    private String dividend_time;
    private String dividend_cycle;

    public String getIncome_other() {
        return income_other;
    }

    public void setIncome_other(String income_other) {
        this.income_other = income_other;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getRaise_amount() {
        return raise_amount;
    }

    public void setRaise_amount(String raise_amount) {
        this.raise_amount = raise_amount;
    }

    public String getRaise_quantity() {
        return raise_quantity;
    }

    public void setRaise_quantity(String raise_quantity) {
        this.raise_quantity = raise_quantity;
    }

    public String getMovie_type() {
        return movie_type;
    }

    public void setMovie_type(String movie_type) {
        this.movie_type = movie_type;
    }

    public String getRaise_price() {
        return raise_price;
    }

    public void setRaise_price(String raise_price) {
        this.raise_price = raise_price;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getPromotion_pro() {
        return promotion_pro;
    }

    public void setPromotion_pro(String promotion_pro) {
        this.promotion_pro = promotion_pro;
    }

    public String getService_pro() {
        return service_pro;
    }

    public void setService_pro(String service_pro) {
        this.service_pro = service_pro;
    }

    public String getTax_pro() {
        return tax_pro;
    }

    public void setTax_pro(String tax_pro) {
        this.tax_pro = tax_pro;
    }

    public String getSpecial_pro() {
        return special_pro;
    }

    public void setSpecial_pro(String special_pro) {
        this.special_pro = special_pro;
    }

    public String getVat_pro() {
        return vat_pro;
    }

    public void setVat_pro(String vat_pro) {
        this.vat_pro = vat_pro;
    }

    public String getProducer_pro() {
        return producer_pro;
    }

    public void setProducer_pro(String producer_pro) {
        this.producer_pro = producer_pro;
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
}
