/*
 * Data of a "leave" event, parsed with Gson and passed to MessageListener.leaveRoom. Here
 * online_total is an int, so a non-numeric value makes parsing fail.
 */
package com.velridor.tsyt.socket.event;

/**
 * 离开直播间
 */
public class LeaveRoom {
    private int online_total;

    private String online_total_str;

    public int getOnline_total() {
        return online_total;
    }

    public void setOnline_total(int online_total) {
        this.online_total = online_total;
    }

    public String getOnline_total_str() {
        return online_total_str;
    }

    public void setOnline_total_str(String online_total_str) {
        this.online_total_str = online_total_str;
    }
}
