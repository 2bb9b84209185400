/*
 * Carries a single detail_url string for viewing a progress query.
 */
package com.velridor.tsyt.entity;

/**
 * 进展查询链接
 */
public class QueryProgress {
    private String detail_url;

    public String getDetail_url() {
        return detail_url;
    }
}
