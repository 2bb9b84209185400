/*
 * Carries a single app_url string for opening a project's detail page.
 */
package com.velridor.tsyt.entity;

/**
 * 项目详情页链接
 */
public class ProjectDetailInfo {
    private String app_url;

    public String getApp_url() {
        return app_url;
    }
}
