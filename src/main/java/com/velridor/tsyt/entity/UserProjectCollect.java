/*
 * Holds the projects a user has collected; each ListBean gives id, title, thumb, nickname,
 * pro_status, raise_amount_str and days_remaining, all as strings.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 用户收藏的项目
 */
public class UserProjectCollect {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String thumb;
        private String nickname;
        private String pro_status;
        /**
         * raise_amount_str and days_remaining are strings, so nothing here does arithmetic on
         * them; parse them before comparing or sorting.
         */
        private String raise_amount_str;
        private String days_remaining;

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

        public String getPro_status() {
            return pro_status;
        }

        public String getRaise_amount_str() {
            return raise_amount_str;
        }

        public String getDays_remaining() {
            return days_remaining;
        }
    }
}
