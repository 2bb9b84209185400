/*
 * Result of binding a third-party platform, with its type and status as strings.
 */
package com.velridor.tsyt.entity;

/**
 * 绑定第三方平台结果
 */
public class BindThirdPlatform {
    private String type;
    private String status;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
