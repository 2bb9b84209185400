/*
 * Holds an int countdown, 0 until set, and a tip string, each with a plain getter and setter.
 */
package com.velridor.tsyt.entity;

public class VerifyOrder {

    private int countdown;
    private String tip;

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
