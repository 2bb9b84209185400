/*
 * Holds a sponsor's details read-only: cert_name, address, name and tel, all strings that stay
 * null until something fills them.
 */
package com.velridor.tsyt.entity;

/**
 * 发起人详情
 */
public class SponsorDetailInfo {
    private String cert_name;
    private String address;
    private String name;
    private String tel;

    public String getCert_name() {
        return cert_name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
