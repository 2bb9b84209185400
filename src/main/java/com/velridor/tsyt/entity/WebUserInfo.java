/*
 * Collects the user fields handed to a web page: user_id, nickname, avatar, gender and openid. It
 * has setters and no getters, so code fills it and this class's methods never read the fields
 * back.
 */
package com.velridor.tsyt.entity;

/**
 * 提供给网页的用户信息
 */
public class WebUserInfo {
    private String user_id;
    private String nickname;
    private String avatar;
    private String gender;
    private String openid;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
