/*
 * Holds four push-notification settings, for likes, comments, recommendations and follows, each as
 * a String with a plain getter and setter.
 */
package com.velridor.tsyt.entity;

public class NotityManage {

    /**
     * Because these settings are Strings, compare them with equals; an unset one is null and
     * matches no value.
     */
    private String like_push;
    private String comment_push;
    private String recommend_push;
    private String follow_push;

    public String getLike_push() {
        return like_push;
    }

    public void setLike_push(String like_push) {
        this.like_push = like_push;
    }

    public String getComment_push() {
        return comment_push;
    }

    public void setComment_push(String comment_push) {
        this.comment_push = comment_push;
    }

    public String getRecommend_push() {
        return recommend_push;
    }

    public void setRecommend_push(String recommend_push) {
        this.recommend_push = recommend_push;
    }

    public String getFollow_push() {
        return follow_push;
    }

    public void setFollow_push(String follow_push) {
        this.follow_push = follow_push;
    }
}
