/*
 * Holds install-source data read-only: is_first and url as strings, plus a nested PopupLayer whose
 * id, type, avatar and desc are strings too.
 */
package com.velridor.tsyt.entity;

/**
 * 安装来源信息
 */
public class ShareInstallInfo {
    private String is_first;
    private String url;
    private PopupLayer popup;

    public String getIs_first() {
        return is_first;
    }

    public String getUrl() {
        return url;
    }

    public PopupLayer getPopup() {
        return popup;
    }

    /**
     * Nested popup data; getPopup returns null if nothing filled the popup field, so check it
     * before reading these values.
     */
    public static class PopupLayer {
        private String id;
        private String type;
        private String avatar;
        private String desc;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }
    }
}
