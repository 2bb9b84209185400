/*
 * Holds order-related values: quantities, title and image, end time, amounts, refund rules, the
 * user's bank card and address counts with a default card and address, and the project type. It
 * has only fields with getters and setters, so every rule noted on the fields is left to the code
 * that reads them. Several amounts are Strings and must be parsed before any arithmetic.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class OrderInfo {

    /**
     * The four quantities are independent ints; nothing here keeps purchased_quantity at or below
     * quantity or instock.
     */
    private int quantity;//计划募集量
    private int instock;//实际发售量
    private int purchased_quantity;//已募集量
    private int raise_quantity;//已预约量
    private String title;
    private String thumb;
    /**
     * end_time and end_time_str are set separately, so a new end_time does not refresh the string.
     */
    private int end_time;
    private String end_time_str;
    /**
     * min_amount and raise_price are Strings, unlike the double raise_price in OffserBuy, so parse
     * them before comparing amounts.
     */
    private String min_amount;//起投金额
    private String raise_price;//预约保证金
    private String pla_service_pro; //平台的购买保障
    private String pla_service_pro_str;
    private int user_id; //合作店铺主ID
    /**
     * A check against this limit must handle 0 first: with buy_limit 0 a request for 5 passes,
     * while with buy_limit 3 the same request exceeds it.
     */
    private int buy_limit;//每人限购的数量，0不限购
    /**
     * Compare with equals("1"); a null value (never set) matches neither documented code.
     */
    private String is_refund;//是否允许退款，1是，2否
    /**
     * Null until setRefund_details runs.
     */
    private List<String> refund_details; //退款详情
    /**
     * booking_gold and booking_gold_str are another value-and-text pair, with no link kept between
     * them.
     */
    private String booking_gold;
    private String booking_gold_str;
    /**
     * The counts and the dividend_bankcard and default_address objects are independent, so a count
     * above 0 does not guarantee that the matching object is non-null.
     */
    private int bankcard_num;
    private int address_num;
    private BankCardBean.ListBean dividend_bankcard;
    private AddAdressBean default_address;
    /**
     * Compare with equals against "1" to "4"; an unset type is null and matches none of them.
     */
    private String type;//项目类型，1-影视众筹，2-商城，3-演出，4-彩票众筹

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBooking_gold() {
        return booking_gold;
    }

    public void setBooking_gold(String booking_gold) {
        this.booking_gold = booking_gold;
    }

    public String getBooking_gold_str() {
        return booking_gold_str;
    }

    public void setBooking_gold_str(String booking_gold_str) {
        this.booking_gold_str = booking_gold_str;
    }

    public int getBankcard_num() {
        return bankcard_num;
    }

    public void setBankcard_num(int bankcard_num) {
        this.bankcard_num = bankcard_num;
    }

    public int getAddress_num() {
        return address_num;
    }

    public void setAddress_num(int address_num) {
        this.address_num = address_num;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getInstock() {
        return instock;
    }

    public void setInstock(int instock) {
        this.instock = instock;
    }

    public int getPurchased_quantity() {
        return purchased_quantity;
    }

    public void setPurchased_quantity(int purchased_quantity) {
        this.purchased_quantity = purchased_quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public void setEnd_time_str(String end_time_str) {
        this.end_time_str = end_time_str;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBuy_limit() {
        return buy_limit;
    }

    public void setBuy_limit(int buy_limit) {
        this.buy_limit = buy_limit;
    }

    public String getPla_service_pro() {
        return pla_service_pro;
    }

    public void setPla_service_pro(String pla_service_pro) {
        this.pla_service_pro = pla_service_pro;
    }

    public String getPla_service_pro_str() {
        return pla_service_pro_str;
    }

    public void setPla_service_pro_str(String pla_service_pro_str) {
        this.pla_service_pro_str = pla_service_pro_str;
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

    public String getRaise_price() {
        return raise_price;
    }

    public void setRaise_price(String raise_price) {
        this.raise_price = raise_price;
    }

    public int getRaise_quantity() {
        return raise_quantity;
    }

    public void setRaise_quantity(int raise_quantity) {
        this.raise_quantity = raise_quantity;
    }

    public BankCardBean.ListBean getDividend_bankcard() {
        return dividend_bankcard;
    }

    public void setDividend_bankcard(BankCardBean.ListBean dividend_bankcard) {
        this.dividend_bankcard = dividend_bankcard;
    }

    public AddAdressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(AddAdressBean default_address) {
        this.default_address = default_address;
    }

    public List<String> getRefund_details() {
        return refund_details;
    }

    public void setRefund_details(List<String> refund_details) {
        this.refund_details = refund_details;
    }
}
