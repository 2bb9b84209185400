/*
 * Profile data for a user: identity fields, editable profile fields with setters, region ids whose
 * names are read-only, and a nested verification block.
 */
package com.velridor.tsyt.entity;

/**
 * 个人资料
 */
public class BaseUserInfo {
    /**
     * user_id, avatar and phone have no setters, so they cannot be changed through this object.
     */
    private String user_id;
    private String avatar;
    private String nickname;
    private String username;
    private String phone;
    /**
     * Gender and birthday are strings whose format is whatever the data supplies; nothing here
     * parses or checks them.
     */
    private String gender;
    private String birthday;
    private String sign;
    /**
     * Region ids can be set, but province_name, city_name and district_name have no setters. After
     * an id changes, the matching name still holds its earlier value.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * investors_verify is a separate string from verified_info.verify, and each is read on its
     * own.
     */
    private String investors_verify;
    private VerifiedInfoBean verified_info;

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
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

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getInvestors_verify() {
        return investors_verify;
    }

    public VerifiedInfoBean getVerified_info() {
        return verified_info;
    }

    /**
     * Nested verification status and certificate name, both read-only. verified_info stays null
     * when not filled, so check it before calling these getters.
     */
    public static class VerifiedInfoBean {
        private String verify;
        private String cert_name;

        public String getVerify() {
            return verify;
        }

        public String getCert_name() {
            return cert_name;
        }
    }
}
