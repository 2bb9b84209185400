/*
 * Holds, as a string, the points reward granted for adding the customer-service contact.
 */
package com.velridor.tsyt.entity;

/**
 * 添加客服微信奖励
 */
public class AddWechatInfo {
    private String receive_points;

    public String getReceive_points() {
        return receive_points;
    }
}
