/*
 * Read-only aggregate for a project detail page, grouped into media (video_image), headline data
 * (main_info), the sponsor, secondary data (sub_info), coupon titles, a contract url and a
 * blockchain_saved string. The nested classes only carry values and compute nothing. Their fields
 * keep Java defaults until written from outside, so the object lists and nested objects can be
 * null and the numbers 0. Most yes/no markers are Strings rather than booleans, so callers compare
 * them by string value.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 项目详情基本信息
 */
public class ProjectBaseInfo {
    /**
     * Uses this file's own VideoImage class, which is a different type from
     * PreviewBaseInfo.VideoImage even though the fields match.
     */
    private List<VideoImage> video_image;
    private MainInfo main_info;
    private Sponsor sponsor;
    private SubInfo sub_info;
    /**
     * Each Coupons entry carries only a title, so this list supports display only and cannot
     * identify a coupon to act on.
     */
    private List<Coupons> coupons;
    private String contract_url;
    private String blockchain_saved;

    public List<VideoImage> getVideo_image() {
        return video_image;
    }

    public MainInfo getMain_info() {
        return main_info;
    }

    public Sponsor getSponsor() {
        return sponsor;
    }

    public SubInfo getSub_info() {
        return sub_info;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public String getContract_url() {
        return contract_url;
    }

    public String getBlockchain_saved() {
        return blockchain_saved;
    }

    public static class VideoImage {
        private String type;
        private String url;
        private String cover_url;
        private int video_width;
        private int video_height;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getVideo_width() {
            return video_width;
        }

        public int getVideo_height() {
            return video_height;
        }
    }

    public static class MainInfo {
        private String title;
        private String is_supported;
        private String is_part;
        private String cert_type;
        /**
         * This is a double, while RecommendListInfo stores its progress_speed as a float. Code
         * that serves both has to accept either width.
         */
        private double progress_speed;
        private String is_collection;
        private String comment_sum;
        private String total_sales_str;
        /**
         * The remaining days are a display string, not a number, so no date arithmetic happens
         * here.
         */
        private String days_remaining;
        private String raise_amount_str;
        private String pro_status_text;
        private String support_num;
        private String is_booking;
        /**
         * This is a long, so a large time distance does not overflow the way an int would. It
         * stays 0 when not assigned, which cannot be told apart from a real zero.
         */
        private long start_time_distance;
        private int instock;
        /**
         * This tag list holds plain strings, not ProjectLabel objects.
         */
        private List<String> tag;

        public String getTitle() {
            return title;
        }

        public String getIs_supported() {
            return is_supported;
        }

        public String getIs_part() {
            return is_part;
        }

        public String getCert_type() {
            return cert_type;
        }

        public double getProgress_speed() {
            return progress_speed;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public String getComment_sum() {
            return comment_sum;
        }

        public String getTotal_sales_str() {
            return total_sales_str;
        }

        public String getDays_remaining() {
            return days_remaining;
        }

        public String getRaise_amount_str() {
            return raise_amount_str;
        }

        public String getPro_status_text() {
            return pro_status_text;
        }

        public String getSupport_num() {
            return support_num;
        }

        public String getIs_booking() {
            return is_booking;
        }

        public long getStart_time_distance() {
            return start_time_distance;
        }

        public int getInstock() {
            return instock;
        }

        public List<String> getTag() {
            return tag;
        }
    }

    public static class Sponsor {
        private String user_id;
        private String nickname;
        private String avatar;
        private String is_investors;
        /**
         * This is an int here, while RecommendListInfo.DataBean keeps is_follow as a String. Code
         * that shares follow logic between them must convert one form to the other.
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

        public int getIs_follow() {
            return is_follow;
        }
    }

    public static class SubInfo {
        /**
         * Holds image strings only, with no user ids attached.
         */
        private List<String> sales_avatar;

        public List<String> getSales_avatar() {
            return sales_avatar;
        }
    }

    public static class Coupons {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
