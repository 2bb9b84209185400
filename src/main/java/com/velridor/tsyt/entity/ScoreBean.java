package com.velridor.tsyt.entity;

/**
 * 积分气泡：待领取的一笔积分（名称、分值、领取用的 id）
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
