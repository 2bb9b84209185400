/*
 * Groups several comment counters with the current comment, held as a CommentList. The counts use
 * mixed types: receive_points and reply_comment_count are ints, while the project, news, total and
 * reply counts are Strings. Readers must parse the String counts and allow for null or non-numeric
 * text.
 */
package com.velridor.tsyt.entity;

public class AddComment {
    public int getReceive_points() {
        return receive_points;
    }

    public void setReceive_points(int receive_points) {
        this.receive_points = receive_points;
    }

    /**
     * As a primitive int this reads as 0 when never set, so an unset value cannot be told apart
     * from a real 0.
     */
    private int receive_points;
    /**
     * 项目：评论数
     */
    private String project_comment_count;

    public String getProject_comment_count() {
        return project_comment_count;
    }

    public void setProject_comment_count(String project_comment_count) {
        this.project_comment_count = project_comment_count;
    }

    /**
     * 资讯：评论数
     */
    private String news_comment_count;

    public String getNews_comment_count() {
        return news_comment_count;
    }

    public void setNews_comment_count(String news_comment_count) {
        this.news_comment_count = news_comment_count;
    }

    /**
     * 回复评论数数量
     */
    private int reply_comment_count;

    public int getReply_comment_count() {
        return reply_comment_count;
    }

    public void setReply_comment_count(int reply_comment_count) {
        this.reply_comment_count = reply_comment_count;
    }

    /**
     * 当前评论
     */
    private CommentList now_comment_data;

    public CommentList getNow_comment_data() {
        return now_comment_data;
    }

    public void setNow_comment_data(CommentList now_comment_data) {
        this.now_comment_data = now_comment_data;
    }

    /**
     * 评论总数
     */
    private String comment_sum;

    public String getComment_sum() {
        return comment_sum;
    }

    public void setComment_sum(String comment_sum) {
        this.comment_sum = comment_sum;
    }

    /**
     * Kept beside comment_sum with no code linking the two, so updating one leaves the other
     * stale.
     */
    private String comment_sum_str;

    public String getComment_sum_str() {
        return comment_sum_str;
    }

    public void setComment_sum_str(String comment_sum_str) {
        this.comment_sum_str = comment_sum_str;
    }


    /**
     * 回复
     */
    private String reply_sum;

    public String getReply_sum() {
        return reply_sum;
    }

    public void setReply_sum(String reply_sum) {
        this.reply_sum = reply_sum;
    }

}
