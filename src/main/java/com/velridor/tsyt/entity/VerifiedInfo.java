/*
 * Result of submitting verification: an id and a tip string, both read-only.
 */
package com.velridor.tsyt.entity;

/**
 * 提交认证结果
 */
public class VerifiedInfo {
    private String id;
    private String tip;

    public String getId() {
        return id;
    }

    public String getTip() {
        return tip;
    }
}
