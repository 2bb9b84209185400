/*
 * Result of claiming a newcomer reward, which wraps one red-packet record. Unlike most entities
 * here, both classes have setters for every field and implement Serializable, so a caller can
 * build or edit one and pass it through Java serialization.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 领取新人奖励结果
 */
public class ReceiveAwardInfo implements Serializable {
    /**
     * Stays null until it is assigned, so callers check it before reading the nested fields.
     */
    private MyRedpackBean my_redpack;

    public MyRedpackBean getMy_redpack() {
        return my_redpack;
    }

    public void setMy_redpack(MyRedpackBean my_redpack) {
        this.my_redpack = my_redpack;
    }

    public static class MyRedpackBean implements Serializable {
        private String id;
        private String name;
        private String subtitle;
        private String avatar;
        /**
         * Type is a free-form string, and nothing here restricts it to known values.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
