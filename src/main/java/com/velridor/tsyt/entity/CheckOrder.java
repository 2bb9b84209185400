/*
 * Pre-order check result: flag, verified status, tip and type as strings, plus an instock int.
 */
package com.velridor.tsyt.entity;

/**
 * 下单前检查
 */
public class CheckOrder {
    private String flag;
    private String verified;
    /**
     * An int, so it is 0 when not filled.
     */
    private int instock;
    private String tip;
    private String type;

    public String getFlag() {
        return flag;
    }

    public String getVerified() {
        return verified;
    }

    public int getInstock() {
        return instock;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }
}
