/*
 * Describes one new-follower message: the sender's details, a time-ago text and the follow flag,
 * all read-only. It also holds a local handCancel flag.
 */
package com.velridor.tsyt.entity;

/**
 * 关注我的消息
 */
public class FollowPushBean {
    private String send_uid;
    private String send_nickname;
    private String send_avatar;
    private String send_is_investors;
    private String send_cert_type;
    private String time_before;
    private String is_follow;
    /**
     * The only mutable field; it starts false, and setting it leaves is_follow untouched, so the
     * two must be read together.
     */
    private boolean handCancel;

    public String getSend_uid() {
        return send_uid;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public String getSend_is_investors() {
        return send_is_investors;
    }

    public String getSend_cert_type() {
        return send_cert_type;
    }

    public String getTime_before() {
        return time_before;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public boolean isHandCancel() {
        return handCancel;
    }

    public void setHandCancel(boolean handCancel) {
        this.handCancel = handCancel;
    }
}
