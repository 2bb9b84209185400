/*
 * Production company details: name, avatar, background image, introduction, and contact phone,
 * website and address. All are read-only strings with getters only.
 */
package com.velridor.tsyt.entity;

/**
 * 公司详情
 */
public class CompanyDetail {
    private String name;
    private String avatar;
    private String bg_image;
    private String introduction;
    private String phone;
    private String website;
    private String address;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBg_image() {
        return bg_image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }
}
