/*
 * Read-only record of one representative work: title, thumbnail, director, cast and description,
 * each exposed by a getter with no setter.
 */
package com.velridor.tsyt.entity;

/**
 * 艺人代表作品
 */
public class MagnumOpus {
    private String title;
    private String thumb;
    private String director;
    private String actor;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDirector() {
        return director;
    }

    public String getActor() {
        return actor;
    }

    public String getDesc() {
        return desc;
    }
}
