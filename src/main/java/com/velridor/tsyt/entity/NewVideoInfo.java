/*
 * Holds one home-feed video with its author, counters, media URL and sizes, and an optional
 * promotion block. It implements Serializable, and the nested PromotionBean does too, because
 * default serialization writes every non-transient field reachable from the object. Follow, like
 * and collect statuses, the three counters and the playing flag have setters, so they can be
 * updated in place after loading. The other fields have getters only.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 首页视频
 */
public class NewVideoInfo implements Serializable {
    private String id;
    private String title;
    private String user_id;
    private String nickname;
    private String avatar;
    private String tag_name;
    private String is_follow;
    private String user_like_status;
    /**
     * Counters are display strings, and their setters replace the whole string rather than
     * incrementing a number.
     */
    private String zan_sum_str;
    private String comment_sum_str;
    private String share_str;
    private String video_url;
    private String video_cover;
    /**
     * Two width and height pairs are stored separately; the class never derives one pair from the
     * other.
     */
    private int video_width;
    private int video_height;
    private int width;
    private int height;
    private String is_ad;
    /**
     * Null when no promotion block was given, so check it before reading its fields.
     */
    private PromotionBean promotion;
    private String user_collect_status;
    /**
     * Starts false and is changed only through setPlaying.
     */
    private boolean playing;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getUser_like_status() {
        return user_like_status;
    }

    public String getZan_sum_str() {
        return zan_sum_str;
    }

    public String getComment_sum_str() {
        return comment_sum_str;
    }

    public String getShare_str() {
        return share_str;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public int getVideo_width() {
        return video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setUser_like_status(String user_like_status) {
        this.user_like_status = user_like_status;
    }

    public void setZan_sum_str(String zan_sum_str) {
        this.zan_sum_str = zan_sum_str;
    }

    public void setComment_sum_str(String comment_sum_str) {
        this.comment_sum_str = comment_sum_str;
    }

    public void setShare_str(String share_str) {
        this.share_str = share_str;
    }

    public String getUser_collect_status() {
        return user_collect_status;
    }

    public void setUser_collect_status(String user_collect_status) {
        this.user_collect_status = user_collect_status;
    }

    /**
     * Promotion content attached to a video. btn_show_time is an int, so it reads 0 when unset.
     */
    public static class PromotionBean implements Serializable {
        private String brand_name;
        private String descr;
        private String logo;
        private String btn_name;
        private int btn_show_time;
        private String url;

        public String getBrand_name() {
            return brand_name;
        }

        public String getDescr() {
            return descr;
        }

        public String getLogo() {
            return logo;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public int getBtn_show_time() {
            return btn_show_time;
        }

        public String getUrl() {
            return url;
        }
    }
}
