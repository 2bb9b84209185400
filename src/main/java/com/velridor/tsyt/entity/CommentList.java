/*
 * Comment tree node whose child_list holds its sub-comments as more CommentList objects, so
 * replies use the same fields as top-level comments. Counts and flags from the data are read-only.
 * Like state, read state, offset and the child list can be changed in place.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * Comment (with its sub-comments)
 */
public class CommentList {
    private String comment_id;
    private String user_id;
    private String project_id;
    private String nickname;
    private String avatar;
    private String is_investors;
    private String cert_type;
    private String is_anchor;
    private String type;
    private String content;
    private String publish_time;
    private String duration;
    private String reply_nickname;
    private String can_delete;
    private String like_count;
    /**
     * is_like and like_count both have setters but are independent, so toggling a like means
     * updating both.
     */
    private int is_like;
    private int is_read;
    private int is_reply_sub;
    /**
     * reply_count is stored rather than computed from child_list, so it can differ from the number
     * of children held.
     */
    private int reply_count;
    /**
     * Defaults to 0, and nothing here changes it except setOffset.
     */
    private int offset;
    /**
     * Null when not filled, so a comment with no replies may hold null rather than an empty list.
     */
    private List<CommentList> child_list;

    public String getComment_id() {
        return comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIs_investors() {
        return is_investors;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getIs_anchor() {
        return is_anchor;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public String getCan_delete() {
        return can_delete;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getIs_reply_sub() {
        return is_reply_sub;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<CommentList> getChild_list() {
        return child_list;
    }

    /**
     * Stores the given list reference without copying it, so the caller's list and this object
     * share the same items.
     */
    public void setChild_list(List<CommentList> child_list) {
        this.child_list = child_list;
    }
}
