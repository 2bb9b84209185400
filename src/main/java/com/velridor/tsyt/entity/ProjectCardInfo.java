/*
 * Read-only data for a project share card: a thumbnail, the film name, a title and the raised
 * amount, all as strings.
 */
package com.velridor.tsyt.entity;

/**
 * 项目分享卡片信息
 */
public class ProjectCardInfo {
    private String thumb;
    private String movie_name;
    private String title;
    private String raise_price;

    public String getThumb() {
        return thumb;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public String getTitle() {
        return title;
    }

    public String getRaise_price() {
        return raise_price;
    }
}
