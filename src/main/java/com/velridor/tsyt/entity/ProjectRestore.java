/*
 * Holds one set of project details as plain values: text for the title, times, names and
 * descriptions, several lists of ProjectLabel options, a list of album strings, and two nested
 * holders for a document and a video. Every member is a getter or setter that stores or returns
 * the reference it is given, with no copying, checking or parsing, so times and the duration stay
 * strings. Unlike ProjectLabel, neither this class nor its nested classes is Parcelable, so an
 * instance cannot be written into a Parcel as it stands.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 项目恢复基础信息实体类
 */
public class ProjectRestore {

    private String title;
    private String start_time;
    private String end_time;
    private String movie_name;
    /**
     * Option lists such as this one hold ProjectLabel entries, each with its own selected int;
     * this class neither picks nor filters the selected entries.
     */
    private List<ProjectLabel> issuer_ids;
    private String director_name;
    private List<ProjectLabel> production_ids;
    /**
     * Plain strings rather than labels; null until set.
     */
    private List<String> album;
    private String movie_duration;
    private String movie_desc;
    private String shoot_time;
    private String show_time;
    /**
     * prom_video and prom_video_info are kept independently; setting one does not update the url
     * or id in the other.
     */
    private String prom_video;
    private List<ProjectLabel> movie_themes;
    /**
     * A list of labels here, while ProjectContent.ProjectList keeps movie_status as a single
     * string; no code here converts one into the other.
     */
    private List<ProjectLabel> movie_status;
    private List<ProjectLabel> movie_type;
    private List<ProjectLabel> movie_languages;
    private DocumentInfo document;
    private PromVideoInfo prom_video_info;

    /**
     * Returns null when no document has been set, so callers must check before reading the file
     * address or name.
     */
    public DocumentInfo getDocument() {
        return document;
    }

    public void setDocument(DocumentInfo document) {
        this.document = document;
    }

    public PromVideoInfo getProm_video_info() {
        return prom_video_info;
    }

    public void setProm_video_info(PromVideoInfo prom_video_info) {
        this.prom_video_info = prom_video_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public void setMovie_name(String movie_name) {
        this.movie_name = movie_name;
    }

    public List<ProjectLabel> getIssuer_ids() {
        return issuer_ids;
    }

    public void setIssuer_ids(List<ProjectLabel> issuer_ids) {
        this.issuer_ids = issuer_ids;
    }

    public String getDirector_name() {
        return director_name;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public List<ProjectLabel> getProduction_ids() {
        return production_ids;
    }

    public void setProduction_ids(List<ProjectLabel> production_ids) {
        this.production_ids = production_ids;
    }

    public List<String> getAlbum() {
        return album;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public String getMovie_duration() {
        return movie_duration;
    }

    public void setMovie_duration(String movie_duration) {
        this.movie_duration = movie_duration;
    }

    public String getMovie_desc() {
        return movie_desc;
    }

    public void setMovie_desc(String movie_desc) {
        this.movie_desc = movie_desc;
    }

    public String getShoot_time() {
        return shoot_time;
    }

    public void setShoot_time(String shoot_time) {
        this.shoot_time = shoot_time;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getProm_video() {
        return prom_video;
    }

    public void setProm_video(String prom_video) {
        this.prom_video = prom_video;
    }

    public List<ProjectLabel> getMovie_themes() {
        return movie_themes;
    }

    public void setMovie_themes(List<ProjectLabel> movie_themes) {
        this.movie_themes = movie_themes;
    }

    public List<ProjectLabel> getMovie_status() {
        return movie_status;
    }

    public void setMovie_status(List<ProjectLabel> movie_status) {
        this.movie_status = movie_status;
    }

    public List<ProjectLabel> getMovie_type() {
        return movie_type;
    }

    public void setMovie_type(List<ProjectLabel> movie_type) {
        this.movie_type = movie_type;
    }

    public List<ProjectLabel> getMovie_languages() {
        return movie_languages;
    }

    public void setMovie_languages(List<ProjectLabel> movie_languages) {
        this.movie_languages = movie_languages;
    }

    /**
     * Static nested holder, so it can be created without a ProjectRestore instance; it keeps an
     * id, a file address and a file name, all as strings.
     */
    public static class DocumentInfo {
        private String id;
        private String document_file; //文件地址
        private String document_name; //文件名称

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDocument_file() {
            return document_file;
        }

        public void setDocument_file(String document_file) {
            this.document_file = document_file;
        }

        public String getDocument_name() {
            return document_name;
        }

        public void setDocument_name(String document_name) {
            this.document_name = document_name;
        }
    }

    /**
     * Static holder for the video details, each stored exactly as given.
     */
    public static class PromVideoInfo {
        private String id; //视频id
        /**
         * Kept apart from id; nothing here derives one from the other.
         */
        private String vod_id;
        private String url; //视频链接

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVod_id() {
            return vod_id;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
