/*
 * One supporter entry: who supported (user_id, nickname, avatar, cert_type, is_investors), when
 * (create_time) and how many (buy_quantity), all strings, plus an int is_follow.
 */
package com.velridor.tsyt.entity;

/**
 * 支持记录
 */
public class SupportRecord {
    private String user_id;
    private String nickname;
    private String avatar;
    private String is_investors;
    private String cert_type;
    private String create_time;
    private String buy_quantity;
    /**
     * The only field with a setter, so the follow state can change on an entry already held; as an
     * int it is 0 when unset.
     */
    private int is_follow;

    public String getUser_id() {
        return user_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public String getBuy_quantity() {
        return buy_quantity;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
