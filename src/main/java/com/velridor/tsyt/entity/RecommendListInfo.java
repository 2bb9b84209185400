/*
 * One row of a mixed recommendation list that holds either a project or a group of users. It
 * implements MultiItemEntity, and getItemType returns item_type as is. The project fields and the
 * data list of users share one object, so the fields for the other kind are simply left null.
 * is_collection and each user's is_follow have setters, so follow and bookmark state can be
 * updated in place after loading.
 */
package com.velridor.tsyt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * More recommendations; item_type: 0 project, 1 user
 */
public class RecommendListInfo implements MultiItemEntity {
    /**
     * Returned unchanged by getItemType, so any value here goes to the adapter, including values
     * outside 0 and 1. It defaults to 0 when not assigned.
     */
    private int item_type;
    private String id;
    private String title;
    private String thumb;
    private String raise_amount_str;
    /**
     * This is a float, while ProjectBaseInfo.MainInfo stores progress_speed as a double.
     */
    private float progress_speed;
    private String blockchain_saved;
    private List<String> tag;
    private String pro_status;
    private String protocol;
    /**
     * The one project field with a setter, so the row's collection state can change after loading.
     */
    private String is_collection;
    /**
     * Holds the users for a user row. It stays null on project rows unless it is assigned.
     */
    private List<DataBean> data;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getRaise_amount_str() {
        return raise_amount_str;
    }

    public float getProgress_speed() {
        return progress_speed;
    }

    public String getBlockchain_saved() {
        return blockchain_saved;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getPro_status() {
        return pro_status;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return item_type;
    }

    public static class DataBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String cert_name;
        private String cert_type;
        private String is_investors;
        /**
         * This is a String here, while ProjectBaseInfo.Sponsor uses an int, so comparisons must
         * use string values.
         */
        private String is_follow;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCert_name() {
            return cert_name;
        }

        public String getCert_type() {
            return cert_type;
        }

        public String getIs_investors() {
            return is_investors;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
