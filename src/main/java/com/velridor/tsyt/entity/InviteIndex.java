/*
 * Holds the invite page data: the user's id, nickname and avatar, and an image URL, all read-only
 * strings.
 */
package com.velridor.tsyt.entity;

/**
 * 邀请好友首页
 */
public class InviteIndex {
    private String user_id;
    private String nickname;
    private String avatar;
    private String img_url;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImg_url() {
        return img_url;
    }
}
