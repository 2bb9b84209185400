/*
 * News list item for a multi-type adapter from BaseRecyclerViewAdapterHelper. getItemType returns
 * item_type to choose the row layout, and the other fields fill that layout: text, single or
 * several images, video size and a nested list of project entries. Most fields are read-only.
 * Setters exist only for the comment and like display strings, the like status, and the boolean
 * flags expand and select.
 */
package com.velridor.tsyt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A news list item; item_type picks the layout: 0 find-a-film, 1 single picture, 2 several pictures, 3 video,
 * 4 ad picture, 5 project strip
 */
public class ArticleListMultiple implements MultiItemEntity {
    /**
     * Apart from getItemType there is no getter or setter, so the layout type cannot change after
     * the object is filled.
     */
    private int item_type;
    private int id;
    private String type;
    private String title;
    private String url;
    private String h5_url;
    private String protocol;
    private String image;
    /**
     * image_num is stored apart from imagelist and is not computed from it, so the two may
     * disagree.
     */
    private int image_num;
    private List<String> imagelist;
    private String cover_picture;
    private String create_time;
    private String release_time;
    private String status;
    /**
     * Only the string form comment_sum_str has a setter; changing it leaves comment_sum at its old
     * value.
     */
    private int comment_sum;
    private String comment_sum_str;
    private String zan_sum_str;
    private String share_str;
    private String user_id;
    private String nickname;
    private String avatar;
    private String user_collect_status;
    /**
     * Settable like zan_sum_str, but the two are independent, so changing one does not update the
     * other.
     */
    private String user_like_status;
    private String video_url;
    private String video_cover;
    /**
     * Width and height default to 0 when not filled, so an aspect ratio computed from them needs a
     * zero check.
     */
    private int video_width;
    private int video_height;
    private String video_size;
    /**
     * Stays null when not filled, so check it before iterating.
     */
    private List<DataBean> data;
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean expand;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getImage() {
        return image;
    }

    public int getImage_num() {
        return image_num;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRelease_time() {
        return release_time;
    }

    public String getStatus() {
        return status;
    }

    public int getComment_sum() {
        return comment_sum;
    }

    public String getComment_sum_str() {
        return comment_sum_str;
    }

    public void setComment_sum_str(String comment_sum_str) {
        this.comment_sum_str = comment_sum_str;
    }

    public String getZan_sum_str() {
        return zan_sum_str;
    }

    public void setZan_sum_str(String zan_sum_str) {
        this.zan_sum_str = zan_sum_str;
    }

    public String getShare_str() {
        return share_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_collect_status() {
        return user_collect_status;
    }

    public String getUser_like_status() {
        return user_like_status;
    }

    public void setUser_like_status(String user_like_status) {
        this.user_like_status = user_like_status;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public int getVideo_width() {
        return video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public String getVideo_size() {
        return video_size;
    }

    public List<DataBean> getData() {
        return data;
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

    /**
     * Value the multi-item adapter uses to pick the layout for this row.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    /**
     * One entry of data. Every value is read-only, and counts such as pv_str, collect_str and
     * total_sales_str are held as strings rather than numbers.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String thumb;
        private String pro_status;
        private String pv_str;
        private String collect_str;
        private String total_sales_str;
        /**
         * days_remaining is also a string, so parse it before comparing.
         */
        private String days_remaining;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPro_status() {
            return pro_status;
        }

        public String getPv_str() {
            return pv_str;
        }

        public String getCollect_str() {
            return collect_str;
        }

        public String getTotal_sales_str() {
            return total_sales_str;
        }

        public String getDays_remaining() {
            return days_remaining;
        }
    }
}
