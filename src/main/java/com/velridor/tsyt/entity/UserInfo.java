/*
 * Holds one user's profile, account flags, push switches and page data, almost all as strings,
 * with follow_status as the one int. Fields without setters are only read here; the setters cover
 * phone, phone_code, the four bind_ flags, isset_pwd, the four push switches, is_questionnaire,
 * type and status, so those are the values code can change on a held copy. Java serialization
 * writes the whole object graph, so AdBean, ImageBean, StatBean and ItemBean implement
 * Serializable as well; a field whose class did not would make writing the user fail.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user as the server sends it (login, /user/getuserinfo, other users' cards). GlobalUserInfo keeps
 * the logged-in one by Java serialization, so it and its nested classes are Serializable.
 */
public class UserInfo implements Serializable {

    private String user_id;
    private String nickname;
    private String avatar;
    /**
     * "1" male, "2" female, "0" not set.
     */
    private String gender;
    /**
     * Age, like points and the counters, is a string; nothing in this class parses it, so any
     * numeric use must convert it first.
     */
    private String age;
    private String sign;
    private String phone;
    /**
     * phone_code is kept next to phone and both have setters, so a changed number and its code can
     * be written onto a held object together.
     */
    private String phone_code;
    private String openid;
    private String province_name;
    private String city_name;
    /**
     * "per", "com" or "none".
     */
    private String cert_type;
    /**
     * is_investors and is_sponsor are string flags here, while SponsorUser stores is_investors as
     * an int; compare these as text.
     */
    private String is_investors;
    private String is_sponsor;
    /**
     * Text, as it is shown.
     */
    private String points;
    /**
     * The counters ending in _num_str are display strings and are never parsed here.
     */
    private String fans_num_str;
    private String follow_num_str;
    private String like_num_str;
    private String project_num_str;
    private String is_manager;
    private String is_owener;
    /**
     * In a live room: "0" muted.
     */
    private String comment_status;
    private String is_black;
    /**
     * "1" bound, "0" not bound; the same for the other bind_ fields and isset_pwd.
     */
    private String bind_qq;
    private String bind_weixin;
    private String bind_weibo;
    private String bind_bestsign;
    private String isset_pwd;
    /**
     * Each of the four push switches has a setter, so a changed switch can be written onto the
     * same object.
     */
    private String comment_push;
    private String like_push;
    private String follow_push;
    private String recommend_push;
    /**
     * setIs_questionnaire exists but no getter does, so the class itself never reads this value
     * back.
     */
    private String is_questionnaire;
    /**
     * Set by a login that registered the user.
     */
    private String reg_online;
    /**
     * 1 when the current user follows this one.
     */
    private int follow_status;
    /**
     * getAd returns this field itself, null when unset, not an empty list.
     */
    private List<AdBean> ad;
    /**
     * stat groups the four counter items; it and each ItemBean in it may be null until filled.
     */
    private StatBean stat;
    /**
     * The third platform last bound ("qq", "weixin", "weibo", "bestsign") and its bind status.
     */
    private String type;
    /**
     * status belongs with type; both have setters, so a bind or unbind result can be written onto
     * this user.
     */
    private String status;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getSign() {
        return sign;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public String getOpenid() {
        return openid;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getIs_investors() {
        return is_investors;
    }

    public String getIs_sponsor() {
        return is_sponsor;
    }

    public String getPoints() {
        return points;
    }

    public String getFans_num_str() {
        return fans_num_str;
    }

    public String getFollow_num_str() {
        return follow_num_str;
    }

    public String getLike_num_str() {
        return like_num_str;
    }

    public String getProject_num_str() {
        return project_num_str;
    }

    public String getIs_manager() {
        return is_manager;
    }

    public String getIs_owener() {
        return is_owener;
    }

    public String getComment_status() {
        return comment_status;
    }

    public String getIs_black() {
        return is_black;
    }

    public String getBind_qq() {
        return bind_qq;
    }

    public void setBind_qq(String bind_qq) {
        this.bind_qq = bind_qq;
    }

    public String getBind_weixin() {
        return bind_weixin;
    }

    public void setBind_weixin(String bind_weixin) {
        this.bind_weixin = bind_weixin;
    }

    public String getBind_weibo() {
        return bind_weibo;
    }

    public void setBind_weibo(String bind_weibo) {
        this.bind_weibo = bind_weibo;
    }

    public String getBind_bestsign() {
        return bind_bestsign;
    }

    public void setBind_bestsign(String bind_bestsign) {
        this.bind_bestsign = bind_bestsign;
    }

    public String getIsset_pwd() {
        return isset_pwd;
    }

    public void setIsset_pwd(String isset_pwd) {
        this.isset_pwd = isset_pwd;
    }

    public String getComment_push() {
        return comment_push;
    }

    public void setComment_push(String comment_push) {
        this.comment_push = comment_push;
    }

    public String getLike_push() {
        return like_push;
    }

    public void setLike_push(String like_push) {
        this.like_push = like_push;
    }

    public String getFollow_push() {
        return follow_push;
    }

    public void setFollow_push(String follow_push) {
        this.follow_push = follow_push;
    }

    public String getRecommend_push() {
        return recommend_push;
    }

    public void setRecommend_push(String recommend_push) {
        this.recommend_push = recommend_push;
    }

    public void setIs_questionnaire(String is_questionnaire) {
        this.is_questionnaire = is_questionnaire;
    }

    public String getReg_online() {
        return reg_online;
    }

    /**
     * Returns 0, not null, when follow_status was never set, since it is an int.
     */
    public int getFollow_status() {
        return follow_status;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public StatBean getStat() {
        return stat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A banner of the mine page: a video opens the player, otherwise url is followed.
     */
    public static class AdBean implements Serializable {
        private String video;
        private String url;
        /**
         * image wraps a single iphone2x string, so reading a banner picture takes
         * getImage().getIphone2x(), and getImage may return null.
         */
        private ImageBean image;

        public String getVideo() {
            return video;
        }

        public String getUrl() {
            return url;
        }

        public ImageBean getImage() {
            return image;
        }

        /**
         * Serializable because it is reachable from UserInfo through ad; one non-serializable
         * class in that chain makes writing the user fail.
         */
        public static class ImageBean implements Serializable {
            private String iphone2x;

            public String getIphone2x() {
                return iphone2x;
            }
        }
    }

    /**
     * The four counters of the mine page, each with its label, text, colour and link.
     */
    public static class StatBean implements Serializable {
        /**
         * Each counter is a separate ItemBean field; a missing one stays null while the others are
         * set.
         */
        private ItemBean follow;
        private ItemBean fans;
        private ItemBean order;
        private ItemBean contract;

        public ItemBean getFollow() {
            return follow;
        }

        public ItemBean getFans() {
            return fans;
        }

        public ItemBean getOrder() {
            return order;
        }

        public ItemBean getContract() {
            return contract;
        }

        /**
         * Serializable for the same reason as StatBean: it is reachable from a serialized
         * UserInfo.
         */
        public static class ItemBean implements Serializable {
            private String name;
            private String text;
            private String color;
            private String url;

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
