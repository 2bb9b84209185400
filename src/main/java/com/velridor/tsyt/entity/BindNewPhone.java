/*
 * Result of binding a new phone: the phone number and a phone code, both strings.
 */
package com.velridor.tsyt.entity;

/**
 * 换绑手机结果
 */
public class BindNewPhone {
    private String phone;
    private String phone_code;

    public String getPhone() {
        return phone;
    }

    public String getPhone_code() {
        return phone_code;
    }
}
