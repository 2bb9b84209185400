/*
 * Read-only result of opening a red packet. It holds an error message, the sender's details, the
 * amount with its unit as strings, and a tip. It implements Serializable, so it can be passed
 * through Java serialization as a whole.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 拆红包结果
 */
public class RedpackOpenInfo implements Serializable {
    /**
     * The amount and unit are strings, so showing them needs no number formatting, but doing
     * arithmetic with them needs parsing.
     */
    private String err_msg;
    private String name;
    private String subtitle;
    private String avatar;
    private String amount;
    private String unit;
    private String tip;

    public String getErr_msg() {
        return err_msg;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getTip() {
        return tip;
    }
}
