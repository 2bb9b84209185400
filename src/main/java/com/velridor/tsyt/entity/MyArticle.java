/*
 * Describes one of the user's articles as a list item: its id, text, image, category, two
 * timestamps, display counters and review state. Every field is a String, including the counters
 * and the can_del and can_edit flags, so callers compare or parse them themselves.
 */
package com.velridor.tsyt.entity;

/**
 * 我的文章
 */
public class MyArticle {
    private String id;
    private String title;
    private String image;
    private String content;
    private String category;
    private String create_time;
    private String release_time;
    /**
     * Counters kept as already formatted strings; no arithmetic is done on them here.
     */
    private String pv_str;
    private String zan_sum_str;
    private String comment_sum_str;
    private String verify;
    private String reason;
    private String can_del;
    private String can_edit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getCategory() {
        return category;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRelease_time() {
        return release_time;
    }

    public String getPv_str() {
        return pv_str;
    }

    public String getZan_sum_str() {
        return zan_sum_str;
    }

    public String getComment_sum_str() {
        return comment_sum_str;
    }

    public String getVerify() {
        return verify;
    }

    public String getReason() {
        return reason;
    }

    public String getCan_del() {
        return can_del;
    }

    public String getCan_edit() {
        return can_edit;
    }
}
