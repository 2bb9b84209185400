/*
 * Holds a position (x, y) paired with the CountScoreView placed there. The constructor sets all
 * three values and no setters exist, so a Point never changes after creation.
 */
package com.velridor.tsyt.entity;

import com.velridor.tsyt.view.CountScoreView;

/**
 * 积分气泡位置
 */
public class Point {
    private int x;
    private int y;
    private CountScoreView countScoreView;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public CountScoreView getCountScoreView() {
        return countScoreView;
    }

    public Point(int x, int y, CountScoreView countScoreView) {
        this.x = x;
        this.y = y;
        this.countScoreView = countScoreView;
    }
}
