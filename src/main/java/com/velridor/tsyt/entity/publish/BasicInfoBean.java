/*
 * Builds the request body for a project's basic details: callers set each field and the object is
 * submitted as a whole. There are only setters, so any field never set stays null. Theme and
 * language tags reuse ProjectLabel, while production and issuer companies are ProjectValue
 * entries, each carrying a single value string. album is a list of strings, and document_id is a
 * plain string id.
 */
package com.velridor.tsyt.entity.publish;

import com.velridor.tsyt.entity.ProjectLabel;

import java.util.List;

/**
 * Basic details of a project being published (for submitting)
 */
public class BasicInfoBean {
    /**
     * The class does no validation; every string, empty or null, is kept exactly as the caller
     * passes it.
     */
    private String type;
    private String title;
    /**
     * start_time and end_time, like shoot_time and show_time, are strings, so their format is
     * whatever the caller writes.
     */
    private String start_time;
    private String end_time;
    private String movie_name;
    private String movie_status;
    private String director_name;
    private String movie_type;
    /**
     * movie_themes and movie_languages hold ProjectLabel objects, while production_ids and
     * issuer_ids hold ProjectValue objects; each setter stores the list reference it is given, so
     * later changes to that list show up here.
     */
    private List<ProjectLabel> movie_themes;
    private List<ProjectValue> production_ids;
    private List<ProjectValue> issuer_ids;
    private List<ProjectLabel> movie_languages;
    private String movie_duration;
    private String shoot_time;
    private String show_time;
    private String movie_desc;
    private String content;
    /**
     * album keeps the given list of strings by reference; a null or empty list is stored as it is.
     */
    private List<String> album;
    private String prom_video;
    private String document_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setMovie_name(String movie_name) {
        this.movie_name = movie_name;
    }

    public void setMovie_status(String movie_status) {
        this.movie_status = movie_status;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public void setMovie_type(String movie_type) {
        this.movie_type = movie_type;
    }

    public void setMovie_themes(List<ProjectLabel> movie_themes) {
        this.movie_themes = movie_themes;
    }

    public void setProduction_ids(List<ProjectValue> production_ids) {
        this.production_ids = production_ids;
    }

    public void setIssuer_ids(List<ProjectValue> issuer_ids) {
        this.issuer_ids = issuer_ids;
    }

    public void setMovie_languages(List<ProjectLabel> movie_languages) {
        this.movie_languages = movie_languages;
    }

    public void setMovie_duration(String movie_duration) {
        this.movie_duration = movie_duration;
    }

    public void setShoot_time(String shoot_time) {
        this.shoot_time = shoot_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setMovie_desc(String movie_desc) {
        this.movie_desc = movie_desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public void setProm_video(String prom_video) {
        this.prom_video = prom_video;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }
}
