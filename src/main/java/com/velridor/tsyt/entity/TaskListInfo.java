/*
 * Holds the check-in task page data: a list of TaskListBean tasks and a list of BannerBean ad
 * slots, both returned by getters as the stored lists.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 签到任务列表
 */
public class TaskListInfo {
    private List<TaskListBean> task_list;
    private List<BannerBean> banner;

    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * 积分页的广告位
     */
    public static class BannerBean {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One task row: its texts, icon, completion flag, button label and the url it leads to.
     */
    public static class TaskListBean {
        private String title;
        private String description;
        private String icon;
        /**
         * A string, not a boolean, so callers compare its text; it is null when unset.
         */
        private String is_complete;
        private String button_title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getIs_complete() {
            return is_complete;
        }

        public String getButton_title() {
            return button_title;
        }

        public String getUrl() {
            return url;
        }
    }
}
