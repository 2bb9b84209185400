/*
 * Reports how many addresses the user has, a phone number and the default address, whose seven
 * string fields can all be edited through setters.
 */
package com.velridor.tsyt.entity;

/**
 * 默认收货地址
 */
public class DefaultAddressInfo {
    /**
     * An int count kept apart from default_address, which is null until filled, so a count above
     * zero does not by itself guarantee an address object.
     */
    private int address_num;
    /**
     * This top-level phone is separate from the phone inside DefaultAddressBean, and the two may
     * differ.
     */
    private String phone;
    private DefaultAddressBean default_address;

    public int getAddress_num() {
        return address_num;
    }

    public String getPhone() {
        return phone;
    }

    public DefaultAddressBean getDefault_address() {
        return default_address;
    }

    /**
     * Fully mutable, so an edited address can be changed field by field without building a new
     * object.
     */
    public static class DefaultAddressBean {
        private String id;
        private String username;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
