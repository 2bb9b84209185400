/*
 * Mutable entry holding a title, content text and an int drwableId, each set through a setter
 * rather than read from data.
 */
package com.velridor.tsyt.entity;

/**
 * 区块链说明条目
 */
public class BlockChain {
    private String title;
    private String content;
    /**
     * Defaults to 0 until setDrwableId is called.
     */
    private int drwableId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDrwableId() {
        return drwableId;
    }

    public void setDrwableId(int drwableId) {
        this.drwableId = drwableId;
    }
}
