/*
 * Pairs a list of ArticleListMultiple items with totalnum, a String that is stored separately and
 * not tied to the list's size.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class NewsCollect {

    private String totalnum;
    private List<ArticleListMultiple> list;

    public String getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }

    public List<ArticleListMultiple> getList() {
        return list;
    }

    public void setList(List<ArticleListMultiple> list) {
        this.list = list;
    }
}
