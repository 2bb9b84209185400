/*
 * Holds the data for confirming an order: product info, stock and purchase limits, coupon and
 * refund text, and counts of saved addresses and bank cards. It also holds verification
 * requirements and flags, the default address, the dividend bank card, certificate info, signing
 * account info and charge data. charge_tables and the charge_rules map work together with
 * ChargeDataBean. ChargeDataBean is the only part whose price, quantity and totals can be changed
 * in place; the rest is read-only. AddAdressBean and BankCardBean.ListBean come from the same
 * package.
 */
package com.velridor.tsyt.entity;

import java.util.List;
import java.util.Map;

/**
 * Order confirmation details (new version)
 */
public class OrderInfo1 {
    private String type;
    private String title;
    private String thumb;
    private String end_time_str;
    private String raise_price;
    /**
     * Stock, purchased quantity and buy limit are ints that default to 0. This class does not
     * compute how many more units can be bought.
     */
    private int instock;
    private int purchased_quantity;
    private int buy_limit;
    private String use_coupons;
    private String coupon_total;
    private List<String> refund_details;
    private String later_tip;
    /**
     * Counts of saved addresses and bank cards; both read 0 when absent.
     */
    private int address_num;
    private int bankcard_num;
    /**
     * The verify_ and _flag fields are kept as strings, and the class does not interpret them.
     */
    private String verify_address;
    private String verify_dividend;
    private String verify_verified;
    private String verify_bestsign;
    private String bestsign_flag;
    private String dividend_flag;
    private String verified_flag;
    private AddAdressBean default_address;
    private BankCardBean.ListBean dividend_bankcard;
    private CertInfoBean cert_info;
    private BestsignInfoBean bestsign_info;
    private List<String> charge_tables;
    /**
     * Values are typed only as Object, so whoever reads one must check or cast it.
     */
    private Map<String, Object> charge_rules;
    /**
     * Null if absent; ChargeDataBean is the only part of this object with setters.
     */
    private ChargeDataBean charge_data;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public String getRaise_price() {
        return raise_price;
    }

    public int getInstock() {
        return instock;
    }

    public int getPurchased_quantity() {
        return purchased_quantity;
    }

    public int getBuy_limit() {
        return buy_limit;
    }

    public String getUse_coupons() {
        return use_coupons;
    }

    public String getCoupon_total() {
        return coupon_total;
    }

    public List<String> getRefund_details() {
        return refund_details;
    }

    public String getLater_tip() {
        return later_tip;
    }

    public int getAddress_num() {
        return address_num;
    }

    public int getBankcard_num() {
        return bankcard_num;
    }

    public String getVerify_address() {
        return verify_address;
    }

    public String getVerify_dividend() {
        return verify_dividend;
    }

    public String getVerify_verified() {
        return verify_verified;
    }

    public String getVerify_bestsign() {
        return verify_bestsign;
    }

    public String getBestsign_flag() {
        return bestsign_flag;
    }

    public String getDividend_flag() {
        return dividend_flag;
    }

    public String getVerified_flag() {
        return verified_flag;
    }

    public AddAdressBean getDefault_address() {
        return default_address;
    }

    public BankCardBean.ListBean getDividend_bankcard() {
        return dividend_bankcard;
    }

    public CertInfoBean getCert_info() {
        return cert_info;
    }

    public BestsignInfoBean getBestsign_info() {
        return bestsign_info;
    }

    public List<String> getCharge_tables() {
        return charge_tables;
    }

    public Map<String, Object> getCharge_rules() {
        return charge_rules;
    }

    public ChargeDataBean getCharge_data() {
        return charge_data;
    }

    /**
     * Certificate details: the type code and its display text, the name, the paperwork number and
     * the verify state.
     */
    public static class CertInfoBean {
        private String cert_type;
        private String cert_type_str;
        private String cert_name;
        private String paperwork_no;
        private String verify;

        public String getCert_type() {
            return cert_type;
        }

        public String getCert_type_str() {
            return cert_type_str;
        }

        public String getCert_name() {
            return cert_name;
        }

        public String getPaperwork_no() {
            return paperwork_no;
        }

        public String getVerify() {
            return verify;
        }
    }

    public static class BestsignInfoBean {
        private String account;
        private String user_type;

        public String getAccount() {
            return account;
        }

        public String getUser_type() {
            return user_type;
        }
    }

    /**
     * Inputs for working out charges. Price and quantity can be reset through setters, and
     * discount_total and instead_total are doubles that can also be replaced.
     */
    public static class ChargeDataBean {
        private String price;
        /**
         * quantity is an int while price is a String, so price must be parsed before multiplying:
         * a price of "12.50" and a quantity of 2 give 25.00.
         */
        private int quantity;
        private double discount_total;
        private double instead_total;
        /**
         * Platform service fee rate and the deposit per share, used by the charge rules' expressions
         */
        private String service_rate;
        /**
         * booking_price has no setter and, like service_rate, stays as received.
         */
        private String booking_price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getDiscount_total() {
            return discount_total;
        }

        public void setDiscount_total(double discount_total) {
            this.discount_total = discount_total;
        }

        public double getInstead_total() {
            return instead_total;
        }

        public void setInstead_total(double instead_total) {
            this.instead_total = instead_total;
        }

        public String getService_rate() {
            return service_rate;
        }

        public String getBooking_price() {
            return booking_price;
        }
    }
}
