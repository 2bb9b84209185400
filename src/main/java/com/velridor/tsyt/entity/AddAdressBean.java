/*
 * Shipping address mapped to JSON through Gson and Serializable, so it can be stored whole in a
 * Bundle or Intent extra. The province, city and area names are read-only. The ids, contact name,
 * phone, street address and default flag can be edited.
 */
package com.velridor.tsyt.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddAdressBean implements Serializable {
    private String id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String province_id;
    private String city_id;
    private String area_id;
    @SerializedName("default")
    private String defaultX;

    public String getId() {
        return id;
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

    /**
     * Province, city and area have no setters, so changing an id through setProvince_id and the
     * like leaves these names unchanged.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }
}
