/*
 * Holds one project entry as a flat set of mutable fields with a plain getter and setter for each,
 * and no logic of its own; SearchAll.ProBean keeps a list of these. Every field is a String except
 * progress_speed, a float, and tags, a list of strings, so numeric-looking values such as sales or
 * support_num arrive and stay as text. Nothing is validated or derived: each setter stores its
 * argument as given, and any field never set stays null, or 0.0f for progress_speed.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class ProjectShowIndex {

    private String pro_status_text;
    private String title;
    /**
     * The only numeric field; it defaults to 0.0f, so a value that was never set cannot be told
     * apart from an explicit zero.
     */
    private float progress_speed;
    /**
     * pro_status and pro_status_text are separate fields. Setting one leaves the other untouched,
     * so a caller that changes the status has to update both itself.
     */
    private String pro_status;
    private String raise_amount;
    private String thumb;
    private String id;
    private String sales;
    private String support_num;
    private String days_remaining;
    /**
     * The *_str fields sit beside plain counterparts where one exists, for example sales and
     * sales_str, or total_sales (declared further down) and total_sales_str. Each field is stored
     * on its own, and no setter keeps a pair in step.
     */
    private String total_sales_str;
    private String sales_str;
    private String collect_str;
    /**
     * Null until setTags is called; nothing here replaces null with an empty list.
     */
    private List<String> tags;
    private String create_time_str;
    private String comment_sum_str;
    private String movie_type;
    private String blockchain_saved;
    private String pv_str;
    private String movie_type_str;
    private String director_name;
    private String user_id;
    private String raise_amount_str;
    private String movie_status;
    private String movie_status_str;

    /**
     * Declared apart from the other fields but handled the same way; it pairs by name with
     * total_sales_str, and the two are set separately.
     */
    private String total_sales;

    public String getComment_sum_str() {
        return comment_sum_str;
    }

    public void setComment_sum_str(String comment_sum_str) {
        this.comment_sum_str = comment_sum_str;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    /**
     * Returns the list held in the field, not a copy, so a caller that adds or removes tags
     * changes this object's contents too.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps a reference to the given list rather than copying it, so later changes made through
     * that reference show up here; null is stored as is.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getMovie_status_str() {
        return movie_status_str;
    }

    public void setMovie_status_str(String movie_status_str) {
        this.movie_status_str = movie_status_str;
    }

    public String getMovie_status() {
        return movie_status;
    }

    public void setMovie_status(String movie_status) {
        this.movie_status = movie_status;
    }

    public String getBlockchain_saved() {
        return blockchain_saved;
    }

    public void setBlockchain_saved(String blockchain_saved) {
        this.blockchain_saved = blockchain_saved;
    }

    public String getPv_str() {
        return pv_str;
    }

    public void setPv_str(String pv_str) {
        this.pv_str = pv_str;
    }

    public String getCollect_str() {
        return collect_str;
    }

    public void setCollect_str(String collect_str) {
        this.collect_str = collect_str;
    }

    public String getTotal_sales_str() {
        return total_sales_str;
    }

    public void setTotal_sales_str(String total_sales_str) {
        this.total_sales_str = total_sales_str;
    }

    public String getTotal_sales() {
        return total_sales;
    }

    public void setTotal_sales(String total_sales) {
        this.total_sales = total_sales;
    }

    public String getMovie_type() {
        return movie_type;
    }

    public void setMovie_type(String movie_type) {
        this.movie_type = movie_type;
    }

    public String getMovie_type_str() {
        return movie_type_str;
    }

    public void setMovie_type_str(String movie_type_str) {
        this.movie_type_str = movie_type_str;
    }

    public String getDirector_name() {
        return director_name;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSales_str() {
        return sales_str;
    }

    public void setSales_str(String sales_str) {
        this.sales_str = sales_str;
    }

    public String getPro_status() {
        return pro_status;
    }

    public void setPro_status(String pro_status) {
        this.pro_status = pro_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPro_status_text() {
        return pro_status_text;
    }

    public void setPro_status_text(String pro_status_text) {
        this.pro_status_text = pro_status_text;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSupport_num() {
        return support_num;
    }

    public void setSupport_num(String support_num) {
        this.support_num = support_num;
    }

    public String getDays_remaining() {
        return days_remaining;
    }

    public void setDays_remaining(String days_remaining) {
        this.days_remaining = days_remaining;
    }

    public String getRaise_amount() {
        return raise_amount;
    }

    public void setRaise_amount(String raise_amount) {
        this.raise_amount = raise_amount;
    }

    public String getRaise_amount_str() {
        return raise_amount_str;
    }

    public void setRaise_amount_str(String raise_amount_str) {
        this.raise_amount_str = raise_amount_str;
    }

    public float getProgress_speed() {
        return progress_speed;
    }

    public void setProgress_speed(float progress_speed) {
        this.progress_speed = progress_speed;
    }
}
