/*
 * One entry in a list of followed users or fans, with profile fields and an is_follow value kept
 * as a String.
 */
package com.velridor.tsyt.entity;

/**
 * 我的关注/粉丝
 */
public class MyFocusBean {
    private String user_id;
    private String nickname;
    private String avatar;
    private String sign;
    private String is_investors;
    private String cert_type;
    private String is_follow;
    /**
     * The only mutable field. It defaults to false and changes only through setHandCancel,
     * independently of is_follow, which has no setter.
     */
    private boolean handCancel;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSign() {
        return sign;
    }

    public String getIs_investors() {
        return is_investors;
    }

    public String getCert_type() {
        return cert_type;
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
