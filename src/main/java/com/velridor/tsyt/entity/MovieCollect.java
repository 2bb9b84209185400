/*
 * Wraps a list of collected film projects, where each ListBean carries received display fields
 * plus two boolean flags. Those two flags, expand and select, are the only parts the class lets
 * callers change.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 收藏的影视项目
 */
public class MovieCollect {
    /**
     * Null if never assigned; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String thumb;
        private String nickname;
        private String status;
        private String pro_status;
        private String raise_amount_str;
        private String days_remaining;
        /**
         * expand and select are the only fields in ListBean with setters, so they are the state
         * that can change after an item is built. Both start false.
         */
        private boolean expand;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getPro_status() {
            return pro_status;
        }

        public String getRaise_amount_str() {
            return raise_amount_str;
        }

        public String getDays_remaining() {
            return days_remaining;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
