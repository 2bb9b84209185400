/*
 * Holds a paged order listing: a count in totalnum plus a list of ListBean rows. Each row carries
 * order, price, status and product fields, together with nested button, sponsor and status-info
 * objects. Every class here is a plain mutable holder whose getters and setters only read or store
 * one field. Nothing is checked, converted or defaulted beyond Java's own 0 for ints and null for
 * references. Callers fill it through the setters, or through anything that binds by the getX/setX
 * property pattern, and read it back through the getters; no call order is required.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class OrderList {

    /**
     * Nothing here keeps this equal to the size of list; both hold whatever their setters last
     * stored, and this reads 0 until set.
     */
    private int totalnum;
    /**
     * Null until setList is called, so code that iterates the rows needs a null check first.
     */
    private List<ListBean> list;

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    /**
     * Returns the stored reference itself, so adding or removing rows through it changes this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to that list show
     * up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row; being a static nested class, it can be created without an OrderList instance.
     */
    public static class ListBean {

        /**
         * An int id reads 0 when never set, which cannot be told apart from a stored 0.
         */
        private int order_id;
        private String order_no;
        private String title;
        private String thumb;
        /**
         * Prices and fees (buy_price, total_fee, paid_fee, booking_fee) are held as text. Any sum
         * or comparison therefore needs the caller to parse them, and to handle null or
         * non-numeric strings there.
         */
        private String buy_price;
        private String total_fee;
        private int buy_quantity;
        /**
         * Status fields are free text with no allowed set of values enforced here, so a comparison
         * must match exactly what was stored.
         */
        private String pay_status;
        private String order_status;
        /**
         * Held as an int, so no value above Integer.MAX_VALUE (2147483647) fits in this field.
         */
        private int create_time;
        /**
         * Flag-named fields such as is_multiple, can_delete, can_refund, can_cancel and
         * is_offline_record are Strings rather than booleans. Each test is a string comparison,
         * and null means the flag was never set.
         */
        private String is_multiple;
        private String paid_fee;
        private String refund_status;
        /**
         * sponsor_uid also exists inside SponsorBean; nothing links the two, so setting one leaves
         * the other unchanged.
         */
        private String sponsor_uid;
        private String type;
        private String booking_fee;
        private String product_type;
        private int pro_id;
        private String booking_pay_status;
        private String date_str;
        private String pro_status;
        private String status_str;
        /**
         * Null until setBtns is called, just as list is at the outer level.
         */
        private List<BtnsBean> btns;
        /**
         * Reads 0 until set, the same as a stored 0.
         */
        private int countdown;
        private String can_delete;
        private SponsorBean sponsor;
        private String order_status_tip;
        private String can_refund;
        private String can_cancel;
        /**
         * Null until setStatus_info is called; reading name or icon through it needs a null check.
         */
        private StatusInfoBean status_info;
        private String end_time_str;
        private String is_offline_record;
        private String pro_status_text;
        private String close_type_str;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public int getBuy_quantity() {
            return buy_quantity;
        }

        public void setBuy_quantity(int buy_quantity) {
            this.buy_quantity = buy_quantity;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getIs_multiple() {
            return is_multiple;
        }

        public void setIs_multiple(String is_multiple) {
            this.is_multiple = is_multiple;
        }

        public String getPaid_fee() {
            return paid_fee;
        }

        public void setPaid_fee(String paid_fee) {
            this.paid_fee = paid_fee;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getSponsor_uid() {
            return sponsor_uid;
        }

        public void setSponsor_uid(String sponsor_uid) {
            this.sponsor_uid = sponsor_uid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBooking_fee() {
            return booking_fee;
        }

        public void setBooking_fee(String booking_fee) {
            this.booking_fee = booking_fee;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public int getPro_id() {
            return pro_id;
        }

        public void setPro_id(int pro_id) {
            this.pro_id = pro_id;
        }

        public String getBooking_pay_status() {
            return booking_pay_status;
        }

        public void setBooking_pay_status(String booking_pay_status) {
            this.booking_pay_status = booking_pay_status;
        }

        public String getDate_str() {
            return date_str;
        }

        public void setDate_str(String date_str) {
            this.date_str = date_str;
        }

        public String getPro_status() {
            return pro_status;
        }

        public void setPro_status(String pro_status) {
            this.pro_status = pro_status;
        }

        public String getPro_status_text() {
            return pro_status_text;
        }

        public void setPro_status_text(String pro_status_text) {
            this.pro_status_text = pro_status_text;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }

        public void setEnd_time_str(String end_time_str) {
            this.end_time_str = end_time_str;
        }

        /**
         * Returns the nested SponsorBean by reference, so edits made to it affect this row.
         */
        public SponsorBean getSponsor() {
            return sponsor;
        }

        public void setSponsor(SponsorBean sponsor) {
            this.sponsor = sponsor;
        }

        public String getOrder_status_tip() {
            return order_status_tip;
        }

        public void setOrder_status_tip(String order_status_tip) {
            this.order_status_tip = order_status_tip;
        }

        public String getClose_type_str() {
            return close_type_str;
        }

        public void setClose_type_str(String close_type_str) {
            this.close_type_str = close_type_str;
        }

        public String getIs_offline_record() {
            return is_offline_record;
        }

        public void setIs_offline_record(String is_offline_record) {
            this.is_offline_record = is_offline_record;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public String getCan_delete() {
            return can_delete;
        }

        public void setCan_delete(String can_delete) {
            this.can_delete = can_delete;
        }

        public String getCan_refund() {
            return can_refund;
        }

        public void setCan_refund(String can_refund) {
            this.can_refund = can_refund;
        }

        public String getCan_cancel() {
            return can_cancel;
        }

        public void setCan_cancel(String can_cancel) {
            this.can_cancel = can_cancel;
        }

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public void setStatus_info(StatusInfoBean status_info) {
            this.status_info = status_info;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        /**
         * Returns the stored list itself, so changes to it change this row's buttons.
         */
        public List<BtnsBean> getBtns() {
            return btns;
        }

        public void setBtns(List<BtnsBean> btns) {
            this.btns = btns;
        }

        /**
         * Pairs a name string with a type string; both start null, and nothing checks type against
         * any set of values.
         */
        public static class BtnsBean {

            private String name;
            private String type;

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
        }

        /**
         * Nested sponsor details, kept apart from the row's own sponsor_uid field.
         */
        public static class SponsorBean {

            private String sponsor_uid;
            private String sponsor_name;
            private String sponsor_avatar;

            public String getSponsor_uid() {
                return sponsor_uid;
            }

            public void setSponsor_uid(String sponsor_uid) {
                this.sponsor_uid = sponsor_uid;
            }

            public String getSponsor_name() {
                return sponsor_name;
            }

            public void setSponsor_name(String sponsor_name) {
                this.sponsor_name = sponsor_name;
            }

            public String getSponsor_avatar() {
                return sponsor_avatar;
            }

            public void setSponsor_avatar(String sponsor_avatar) {
                this.sponsor_avatar = sponsor_avatar;
            }
        }

        /**
         * Name and icon strings for a row's status, stored and returned unchanged.
         */
        public static class StatusInfoBean {

            private String name;
            private String icon;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
