/*
 * Holds the result of sending a verification code: the phone, its phone_code and an int limit, all
 * read-only.
 */
package com.velridor.tsyt.entity;

/**
 * 发送验证码结果
 */
public class SendCodeResponse {
    private String phone;
    private String phone_code;
    private int limit;

    public String getPhone() {
        return phone;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public int getLimit() {
        return limit;
    }
}
