/*
 * Holds a single int, receive_points, which is 0 until setReceive_points runs.
 */
package com.velridor.tsyt.entity;

public class OnlinePointsInfo {

    private int receive_points;

    public int getReceive_points() {
        return receive_points;
    }

    public void setReceive_points(int receive_points) {
        this.receive_points = receive_points;
    }
}
