/*
 * One hot search entry: a title and a label, both read-only strings.
 */
package com.velridor.tsyt.entity;

/**
 * 热门搜索
 */
public class HotSearch {
    private String title;
    private String label;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }
}
