/*
 * Holds one article or video item for a detail view: ids, title, text content or video url with
 * its cover and size, author fields, category, two h5 urls, counts, the viewer's like, collect,
 * comment and follow states, and the creation time. It is a plain holder with a getter and setter
 * per field and no logic. No value is derived, validated or kept in step with another. Several
 * quantities are held twice, once as a number and once as a String, and each copy changes only
 * when it is set itself.
 */
package com.velridor.tsyt.entity;

public class ArticleDetail {

    /**
     * The accessors are isNet and setNet, so bean-based tools name this property net while
     * field-based tools see isNet. Renaming either side changes which key maps to it.
     */
    private boolean isNet;
    private String user_icon;
    /**
     * is_rec, is_investors and cert_type are Strings, so any check against them is a text
     * comparison, and an unset one reads as null.
     */
    private String is_rec;
    private String is_investors;
    private String cert_type;
    /**
     * h5_new_url is held apart from h5_url, and neither is derived from the other.
     */
    private String h5_new_url;

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getIs_rec() {
        return is_rec;
    }

    public void setIs_rec(String is_rec) {
        this.is_rec = is_rec;
    }

    public String getIs_investors() {
        return is_investors;
    }

    public void setIs_investors(String is_investors) {
        this.is_investors = is_investors;
    }

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    public String getH5_new_url() {
        return h5_new_url;
    }

    public void setH5_new_url(String h5_new_url) {
        this.h5_new_url = h5_new_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * id and news_user_id are primitive ints and read as 0 when never set, whereas user_id is a
     * String that reads as null.
     */
    private int id;


    /**
     * 点赞数量
     */
    private String zan_sum_str;
    /**
     * 评论总数
     */
    private String comment_sum_str;
    /**
     * 收藏
     */
    private String collect_sum_str;

    /**
     * The three *_str Strings sit beside the ints zan_sum, comment_sum and collect_sum. Setting
     * either form leaves the other unchanged, so code that updates a count must set both to keep
     * them matching.
     */
    public String getZan_sum_str() {
        return zan_sum_str;
    }

    public void setZan_sum_str(String zan_sum_str) {
        this.zan_sum_str = zan_sum_str;
    }

    public boolean isNet() {
        return isNet;
    }

    public void setNet(boolean net) {
        isNet = net;
    }

    public String getComment_sum_str() {
        return comment_sum_str;
    }

    public void setComment_sum_str(String comment_sum_str) {
        this.comment_sum_str = comment_sum_str;
    }

    public String getCollect_sum_str() {
        return collect_sum_str;
    }

    public void setCollect_sum_str(String collect_sum_str) {
        this.collect_sum_str = collect_sum_str;
    }

    /**
     * The two video dimensions are ints that read as 0 when unset, so any ratio such as width /
     * height must guard against a zero height. For 1280 and 720, int division gives 1 unless the
     * values are first converted to floating point.
     */
    private String video_cover;

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    private int video_width;
    private int video_height;

    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNews_user_id() {
        return news_user_id;
    }

    public void setNews_user_id(int news_user_id) {
        this.news_user_id = news_user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getZan_sum() {
        return zan_sum;
    }

    public void setZan_sum(int zan_sum) {
        this.zan_sum = zan_sum;
    }

    public int getComment_sum() {
        return comment_sum;
    }

    public void setComment_sum(int comment_sum) {
        this.comment_sum = comment_sum;
    }

    public int getCollect_sum() {
        return collect_sum;
    }

    public void setCollect_sum(int collect_sum) {
        this.collect_sum = collect_sum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    /**
     * user_coment_status is an int, while user_collect_status and user_like_status are Strings, so
     * each needs its own kind of check.
     */
    public int getUser_coment_status() {
        return user_coment_status;
    }

    public void setUser_coment_status(int user_coment_status) {
        this.user_coment_status = user_coment_status;
    }

    public String getUser_collect_status() {
        return user_collect_status;
    }

    public void setUser_collect_status(String user_collect_status) {
        this.user_collect_status = user_collect_status;
    }

    public String getUser_like_status() {
        return user_like_status;
    }

    public void setUser_like_status(String user_like_status) {
        this.user_like_status = user_like_status;
    }


    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * These fields are declared after their accessors, and each accessor above reads or writes the
     * field of the same name here.
     */
    private int news_user_id;
    private String type;
    /**
     * 文章
     */
    private String content;
    /**
     * 视频
     */
    private String video_url;
    /**
     * 发布时间
     */
    private String create_time;
    /**
     * 点赞总数
     */
    private int zan_sum;
    /**
     * 评论总数
     */
    private int comment_sum;
    /**
     * 收藏总数
     */
    private int collect_sum;
    private String user_id;
    private String nickname;
    private String avatar;
    private String category_name;
    private String h5_url;
    private int user_coment_status;
    private String user_collect_status;
    private String user_like_status;

    private String image;
    private String title;
    /**
     * 是否关注
     */
    private int is_follow;

    /**
     * pv_str is only a String, and no numeric form of it is held in this class.
     */
    private String pv_str;

    public String getPv_str() {
        return pv_str;
    }

    public void setPv_str(String pv_str) {
        this.pv_str = pv_str;
    }

    /**
     * A long, so it holds values beyond the int range. It is kept beside the String create_time,
     * neither is computed from the other, and both must be set together to agree.
     */
    private long create_time_int;

    public long getCreate_time_int() {
        return create_time_int;
    }

    public void setCreate_time_int(long create_time_int) {
        this.create_time_int = create_time_int;
    }
}
