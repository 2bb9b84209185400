/*
 * Read-only holder of a project preview's basic data: its title, a media list, a start and end
 * time, film credits, a refund tip, six label lists, and duration, shooting, showing and
 * description strings. No member of the class assigns a field, so each getter returns null, 0 or
 * false unless the value was written from outside. All six label lists share the ProjectLabel
 * type, so one rendering path can serve types, statuses, themes, languages, producers and issuers.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 项目预览基本信息
 */
public class PreviewBaseInfo {
    private String title;
    /**
     * Each entry states its kind in type. ProjectBaseInfo nests its own VideoImage class with the
     * same fields, but the two types are distinct and cannot be mixed.
     */
    private List<VideoImage> video_image;
    /**
     * The start and end times are kept as raw strings, and nothing here parses or checks their
     * format.
     */
    private String start_time;
    private String end_time;
    private String movie_name;
    private String director_name;
    private String refund_tip;
    private List<ProjectLabel> movie_type_select;
    private List<ProjectLabel> movie_status_select;
    private List<ProjectLabel> movie_themes;
    private List<ProjectLabel> movie_languages;
    private List<ProjectLabel> production_ids;
    private List<ProjectLabel> issuer_ids;
    private String movie_duration;
    private String shoot_time;
    private String show_time;
    private String movie_desc;

    public String getTitle() {
        return title;
    }

    public List<VideoImage> getVideo_image() {
        return video_image;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public String getDirector_name() {
        return director_name;
    }

    public String getRefund_tip() {
        return refund_tip;
    }

    public List<ProjectLabel> getMovie_type_select() {
        return movie_type_select;
    }

    public List<ProjectLabel> getMovie_status_select() {
        return movie_status_select;
    }

    public List<ProjectLabel> getMovie_themes() {
        return movie_themes;
    }

    public List<ProjectLabel> getMovie_languages() {
        return movie_languages;
    }

    public List<ProjectLabel> getProduction_ids() {
        return production_ids;
    }

    public List<ProjectLabel> getIssuer_ids() {
        return issuer_ids;
    }

    public String getMovie_duration() {
        return movie_duration;
    }

    public String getShoot_time() {
        return shoot_time;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getMovie_desc() {
        return movie_desc;
    }

    public static class VideoImage {
        private String type;
        private String url;
        private String cover_url;
        /**
         * Width and height default to 0 when not assigned, so code that computes an aspect ratio
         * from them has to handle a zero height.
         */
        private int video_width;
        private int video_height;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getVideo_width() {
            return video_width;
        }

        public int getVideo_height() {
            return video_height;
        }
    }
}
