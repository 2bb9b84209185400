/*
 * Read-only list of red packets, where each entry has an id, a name, a subtitle and an avatar as
 * strings. The list is null when not assigned.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 红包列表
 */
public class RedpackListInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Has the same fields as ReceiveAwardInfo.MyRedpackBean except type, but it has no setters and
     * is not Serializable.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String subtitle;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
