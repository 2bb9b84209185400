/*
 * Wraps an article search result as a list of ArticleListMultiple, which is null when not
 * assigned.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 搜索资讯结果
 */
public class SearchFilmTVResult {
    private List<ArticleListMultiple> list;

    public List<ArticleListMultiple> getList() {
        return list;
    }
}
