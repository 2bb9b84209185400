/*
 * Holds checkout data for one order: the order record, an is_multiple flag with mul_min_amount,
 * and the payment channels. OrderBean carries the order number, subject, thumb, product id,
 * quantity, money amounts and expiry values. PayChannelsBean carries balance and offline flags, a
 * list of payment platforms and two bank lists. Every class here is a getter-setter holder, so
 * nothing computes totals, counts down time or checks that a chosen platform is allowed.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class CashierInfo {


    /**
     * is_multiple : 1
     * mul_min_amount : 1.00
     */

    private OrderBean order;
    /**
     * is_multiple and mul_min_amount are Strings, shown in the sample as 1 and 1.00. The amount
     * must be parsed before comparing, because as text 1.00 and 1 are not equal.
     */
    private String is_multiple;
    private String mul_min_amount;
    private PayChannelsBean pay_channels;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public String getIs_multiple() {
        return is_multiple;
    }

    public void setIs_multiple(String is_multiple) {
        this.is_multiple = is_multiple;
    }

    public String getMul_min_amount() {
        return mul_min_amount;
    }

    public void setMul_min_amount(String mul_min_amount) {
        this.mul_min_amount = mul_min_amount;
    }

    public PayChannelsBean getPay_channels() {
        return pay_channels;
    }

    public void setPay_channels(PayChannelsBean pay_channels) {
        this.pay_channels = pay_channels;
    }

    public static class OrderBean {
        /**
         * order_no : FI21030611080578338
         * subject : 数字艺术київ
         * pro_id : 21
         * buy_quantity : 1
         * total_fee : 0.93
         * buy_price : 0.93
         * need_total : 0.93
         * paid_fee :
         * expire_time : 900
         * expire_time_str : 15分钟
         * countdown : 899
         */

        private String order_no;
        private String subject;
        private String thumb;
        /**
         * pro_id and buy_quantity are ints that read as 0 when unset.
         */
        private int pro_id;
        private int buy_quantity;
        /**
         * Every money amount here is a String. The sample has total_fee, buy_price and need_total
         * at 0.93 with buy_quantity 1, which fits 0.93 × 1, but no code checks that relation. The
         * sample also leaves paid_fee without a value, so code that parses it must allow for that.
         * Parsing with BigDecimal keeps 0.93 exact, which a double would not.
         */
        private String total_fee;
        private String buy_price;
        private String need_total;
        private String paid_fee;
        /**
         * expire_time and countdown are separate ints, 900 and 899 in the sample. Nothing here
         * decrements countdown or derives expire_time_str from expire_time, so each must be set by
         * whoever holds the newer value.
         */
        private int expire_time;
        private String expire_time_str;
        private int countdown;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getPro_id() {
            return pro_id;
        }

        public void setPro_id(int pro_id) {
            this.pro_id = pro_id;
        }

        public int getBuy_quantity() {
            return buy_quantity;
        }

        public void setBuy_quantity(int buy_quantity) {
            this.buy_quantity = buy_quantity;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public String getNeed_total() {
            return need_total;
        }

        public void setNeed_total(String need_total) {
            this.need_total = need_total;
        }

        public String getPaid_fee() {
            return paid_fee;
        }

        public void setPaid_fee(String paid_fee) {
            this.paid_fee = paid_fee;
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
    }

    public static class PayChannelsBean {
        /**
         * balance_status : 1
         * offline_status : 1
         * bankcard : []
         * bankquick : []
         */

        private String balance_status;
        /**
         * balance_status and offline_status are Strings, shown as 1 in the sample, so checks on
         * them compare text.
         */
        private String offline_status;
        /**
         * pay_platform holds typed entries, but bankcard and bankquick are List<?>. Their element
         * type is unknown here, so elements can only be read as Object, and nothing but null can
         * be added through these references.
         */
        private List<PayPlatformBean> pay_platform;
        private List<?> bankcard;
        private List<?> bankquick;

        public String getBalance_status() {
            return balance_status;
        }

        public void setBalance_status(String balance_status) {
            this.balance_status = balance_status;
        }

        public String getOffline_status() {
            return offline_status;
        }

        public void setOffline_status(String offline_status) {
            this.offline_status = offline_status;
        }

        public List<PayPlatformBean> getPay_platform() {
            return pay_platform;
        }

        public void setPay_platform(List<PayPlatformBean> pay_platform) {
            this.pay_platform = pay_platform;
        }

        public List<?> getBankcard() {
            return bankcard;
        }

        public void setBankcard(List<?> bankcard) {
            this.bankcard = bankcard;
        }

        public List<?> getBankquick() {
            return bankquick;
        }

        public void setBankquick(List<?> bankquick) {
            this.bankquick = bankquick;
        }

        /**
         * One selectable payment platform. isChecked is exposed as the bean property checked
         * through isChecked and setChecked, and nothing here keeps only one platform checked at a
         * time.
         */
        public static class PayPlatformBean {
            /**
             * name : 余额
             * type : balance
             * isChecked : true
             */

            private String name;
            private String type;
            private String icon;
            private boolean isChecked;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }
}
