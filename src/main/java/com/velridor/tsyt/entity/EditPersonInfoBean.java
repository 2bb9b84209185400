/*
 * Returns only a sign string after a profile edit.
 */
package com.velridor.tsyt.entity;

/**
 * 修改个人资料结果
 */
public class EditPersonInfoBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
