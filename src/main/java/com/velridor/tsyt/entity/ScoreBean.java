package com.velridor.tsyt.entity;

/**
 * Points bubble: one batch of points waiting to be collected (name, points, and the id to collect it with)
 */
public class ScoreBean {
    private String itemId;
    private String name;
    private int score;

    public ScoreBean(String itemId, String name, int score) {
        this.itemId = itemId;
        this.name = name;
        this.score = score;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
