/*
 * Holds the financial settings of a project: whether presale and refunds apply, cost and income
 * figures, several fee and tax proportions, the crowdfunding amount, quantity and price, the
 * dividend period, start and end times and a refund tip. Every value except dividend_cycle is a
 * string, and nothing here parses them, so amounts and proportions keep whatever text they were
 * given and no total is computed from its parts. Each setter stores the reference it receives
 * without copying or checks.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class ProjectRestore2 {

    /**
     * Yes or no values such as this one and is_refund are strings, not booleans, and pass through
     * unchanged.
     */
    private String is_booking; //是否预售
    private String booking_gold; //预约金额比例
    private String income_other; //预计其他收入
    private String promotion_pro; //宣发费用比例
    private String total_cost; //项目总成本
    /**
     * raise_amount, raise_quantity and raise_price are stored independently; no code here checks
     * that the amount equals quantity times price, for example 10000 from 100 shares at 100.
     */
    private String raise_amount; //众筹总价
    private String raise_quantity; //众筹份数
    private String raise_price; //项目金额
    private String min_raise_price; //最小单位投资金额
    private String is_refund; //是否支持退款
    private String min_amount; //起购份数
    private String service_pro; //服务费比例
    private String tax_pro; //个税费用比例
    private String vat_pro; //流转税费用比例
    private String producer_pro; //制片、监制费用比例
    private String special_pro; //特效制作费用比例
    /**
     * dividend_time and dividend_cycle both describe the dividend period, the first as one string
     * and the second as a list of ProjectLabel options, and nothing keeps them in step.
     */
    private String dividend_time; //分红周期
    private List<ProjectLabel> dividend_cycle; //分红周期
    private String start_time; //预热开始时间
    private String end_time; //项目结束时间
    private String refund_tip; //退款提示语
    /**
     * A single string here, while ProjectRestore keeps movie_type as a list of labels.
     */
    private String movie_type; //影视类型

    public String getIs_booking() {
        return is_booking;
    }

    public void setIs_booking(String is_booking) {
        this.is_booking = is_booking;
    }

    public String getBooking_gold() {
        return booking_gold;
    }

    public void setBooking_gold(String booking_gold) {
        this.booking_gold = booking_gold;
    }

    public String getIncome_other() {
        return income_other;
    }

    public void setIncome_other(String income_other) {
        this.income_other = income_other;
    }

    public String getPromotion_pro() {
        return promotion_pro;
    }

    public void setPromotion_pro(String promotion_pro) {
        this.promotion_pro = promotion_pro;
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

    public String getDividend_time() {
        return dividend_time;
    }

    public void setDividend_time(String dividend_time) {
        this.dividend_time = dividend_time;
    }

    /**
     * Returns the stored list reference itself, or null until set.
     */
    public List<ProjectLabel> getDividend_cycle() {
        return dividend_cycle;
    }

    public void setDividend_cycle(List<ProjectLabel> dividend_cycle) {
        this.dividend_cycle = dividend_cycle;
    }

    public String getProducer_pro() {
        return producer_pro;
    }

    public void setProducer_pro(String producer_pro) {
        this.producer_pro = producer_pro;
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

    public String getMin_raise_price() {
        return min_raise_price;
    }

    public void setMin_raise_price(String min_raise_price) {
        this.min_raise_price = min_raise_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRefund_tip() {
        return refund_tip;
    }

    public void setRefund_tip(String refund_tip) {
        this.refund_tip = refund_tip;
    }

    public String getMovie_type() {
        return movie_type;
    }

    public void setMovie_type(String movie_type) {
        this.movie_type = movie_type;
    }
}
