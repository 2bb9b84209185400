/*
 * Holds the check-in result: points, as a read-only string.
 */
package com.velridor.tsyt.entity;

/**
 * 签到结果
 */
public class UserSignInfo {
    private String points;

    public String getPoints() {
        return points;
    }
}
