/*
 * Models one entry of a friends' activity feed for a list with several row layouts: getItemType
 * hands item_type to an adapter from the BaseRecyclerViewAdapterHelper library, which picks the
 * layout from it. Common fields give the author, an optional project, the text, the time and the
 * like state. Five payload objects hold the data for the five kinds of entry. Only the like count,
 * the like flag and the nested follow and collection flags have setters, so these toggles can be
 * applied by changing the object in place.
 */
package com.velridor.tsyt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Friends' activity; item_type picks the layout: 0 article, 1 video, 2 pictures, 3 new project status, 4 new
 * project
 */
public class DynamicFriendCircle implements MultiItemEntity {
    /**
     * Has no setter and is returned unchanged, so any value, even one outside 0 to 4, reaches the
     * adapter as is.
     */
    private int item_type;
    private String id;
    private String source;
    private String text;
    private String time_str;
    /**
     * Count and flag are strings, the same types DynamicZanInfo returns, so a like result can be
     * copied straight in through setZan_sum and setIs_zan.
     */
    private String zan_sum;
    private String is_zan;
    private UserBean user;
    private ProjectBean project;
    /**
     * Uses the same UserBean as user, so each liker also carries a nickname, an avatar and a
     * follow flag.
     */
    private List<UserBean> zan_users;
    /**
     * These five payloads are named after the five kinds in the class comment; nothing in this
     * class clears the ones that do not match item_type.
     */
    private ArticleDataBean article_data;
    private VideoDataBean video_data;
    private List<ImagesDataBean> images_data;
    private NewStatusDataBean new_status_data;
    private NewProjectDataBean new_project_data;

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getText() {
        return text;
    }

    public String getTime_str() {
        return time_str;
    }

    public String getZan_sum() {
        return zan_sum;
    }

    public void setZan_sum(String zan_sum) {
        this.zan_sum = zan_sum;
    }

    public String getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(String is_zan) {
        this.is_zan = is_zan;
    }

    public UserBean getUser() {
        return user;
    }

    public ProjectBean getProject() {
        return project;
    }

    public List<UserBean> getZan_users() {
        return zan_users;
    }

    public ArticleDataBean getArticle_data() {
        return article_data;
    }

    public VideoDataBean getVideo_data() {
        return video_data;
    }

    public List<ImagesDataBean> getImages_data() {
        return images_data;
    }

    public NewStatusDataBean getNew_status_data() {
        return new_status_data;
    }

    public NewProjectDataBean getNew_project_data() {
        return new_project_data;
    }

    @Override
    public int getItemType() {
        // No range check or mapping: the raw item_type is the layout key.
        return item_type;
    }

    public static class UserBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String protocol;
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

        public String getProtocol() {
            return protocol;
        }

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * Lets a follow toggle be applied to this object in place.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }

    public static class ProjectBean {
        private String id;
        private String nickname;
        private String avatar;
        private String protocol;
        private String is_collection;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getIs_collection() {
            return is_collection;
        }

        /**
         * Lets a collection toggle be applied to this object in place.
         */
        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }
    }

    public static class ArticleDataBean {
        private String title;
        private String thumb;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class VideoDataBean {
        private String url;
        private String cover;
        /**
         * Integer sizes, so a ratio must be computed in floating point: height 720 over width 1280
         * is 0 in int division but 0.5625 as a float.
         */
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class ImagesDataBean {
        private String common;
        /**
         * Same rule as the video size: 600 / 800 in int arithmetic gives 0, so convert before
         * dividing.
         */
        private int w;
        private int h;

        public String getCommon() {
            return common;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }
    }

    public static class NewStatusDataBean {
        private String status_tip;
        private String end_time_str;
        private String btn_text;
        private String url;

        public String getStatus_tip() {
            return status_tip;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class NewProjectDataBean {
        private String thumb;
        private String total_sales_str;
        /**
         * A string, not a number, so it needs parsing before any arithmetic.
         */
        private String days_remaining;
        /**
         * The only float in this class, unlike the string-valued sales and days fields.
         */
        private float progress_speed_100;
        private String url;

        public String getThumb() {
            return thumb;
        }

        public String getTotal_sales_str() {
            return total_sales_str;
        }

        public String getDays_remaining() {
            return days_remaining;
        }

        public float getProgress_speed_100() {
            return progress_speed_100;
        }

        public String getUrl() {
            return url;
        }
    }
}
