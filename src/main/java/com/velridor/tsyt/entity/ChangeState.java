/*
 * Bundles many independent counts and states for one item in a single object: share channel and
 * total, a read count, collect, like and follow values, fan and comment counts, points received
 * and a news id. A given instance may have only some of these set. Unset Strings read as null,
 * while the two ints, receive_points and status, read as 0.
 */
package com.velridor.tsyt.entity;

public class ChangeState {
    public String getShare_channel_name() {
        return share_channel_name;
    }

    public void setShare_channel_name(String share_channel_name) {
        this.share_channel_name = share_channel_name;
    }

    private String share_channel_name;
    /**
     * 类型
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public int getReceive_points() {
        return receive_points;
    }

    public void setReceive_points(int receive_points) {
        this.receive_points = receive_points;
    }
    /**
     * Reads as 0 when not set, the same value as zero points.
     */
    private int receive_points;

    /**
     * 分享总数
     */
    private String share_sum;

    public String getShare_sum() {
        return share_sum;
    }

    public void setShare_sum(String share_sum) {
        this.share_sum = share_sum;
    }

    /***
     * 认购，申购，资讯已阅数
     */
    private String num;

    /**
     * A single String reused for several kinds of count, so the caller must know which action
     * filled it before reading it.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUser_collect_status() {
        return user_collect_status;
    }

    public void setUser_collect_status(String user_collect_status) {
        this.user_collect_status = user_collect_status;
    }

    private String user_collect_status;
    /**
     * 粉丝数
     */
    private String fans_num_str;

    public String getFans_num_str() {
        return fans_num_str;
    }

    public void setFans_num_str(String fans_num_str) {
        this.fans_num_str = fans_num_str;
    }


    /**
     * 作者 评论数
     */
    private String reply_comment_count;

    public String getReply_comment_count() {
        return reply_comment_count;
    }

    public void setReply_comment_count(String reply_comment_count) {
        this.reply_comment_count = reply_comment_count;
    }

    /**
     * 评论数
     */
    private String comment_sum;

    public String getComment_sum() {
        return comment_sum;
    }

    public void setComment_sum(String comment_sum) {
        this.comment_sum = comment_sum;
    }

    /**
     * 状态1=点赞，0=取消点赞
     */
    private int status;

    /**
     * As an int, an unset status reads as 0, the same value as the cancel state in its comment.
     * Callers cannot tell a missing status from that state.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 点赞总数
     */
    private String total;

    /**
     * total is a String, so it must be parsed before arithmetic or ordering. Compared as text,
     * "10" sorts before "9".
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUser_like_status() {
        return user_like_status;
    }

    public void setUser_like_status(String user_like_status) {
        this.user_like_status = user_like_status;
    }

    private String user_like_status;
    /**
     * 资讯id
     */
    private String news_id;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    /**
     * follow_num_str and fans_num_str are separate Strings, and nothing here links them.
     */
    private String follow_num_str;

    public String getFollow_num_str() {
        return follow_num_str;
    }

    public void setFollow_num_str(String follow_num_str) {
        this.follow_num_str = follow_num_str;
    }
}
