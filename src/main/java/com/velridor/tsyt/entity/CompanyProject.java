/*
 * Holds one project record as plain fields, each with a getter and setter and no other logic.
 * Every value is a String except progress_speed, a float, so counts and amounts such as sales,
 * support_num and raise_amount must be parsed before any arithmetic on them. The sample block
 * lists keys with example values; thumb, director_name, movie_type and movie_type_str are held
 * here as well but are not among them.
 */
package com.velridor.tsyt.entity;

public class CompanyProject  {
    /**
     * id : 37
     * title : 小岛逃生
     * pro_status : 1
     * pro_status_text : 已完成
     * sales : 0
     * support_num : 0
     * days_remaining : 0
     * raise_amount : 0
     * raise_amount_str : 0
     * progress_speed : 0
     */

    private String id;
    private String thumb;
    private String title;
    /**
     * pro_status and pro_status_text are set separately, and nothing here keeps the text in step
     * with the status. The sample shows a status of 1 next to its text.
     */
    private String pro_status;
    private String pro_status_text;
    private String sales;
    private String support_num;
    private String director_name;
    private String days_remaining;
    /**
     * raise_amount and raise_amount_str are likewise independent strings; both are 0 in the
     * sample, and changing one leaves the other as it was.
     */
    private String raise_amount;
    private String raise_amount_str;
    /**
     * The only non-string field: a float that reads as 0.0 until set, while every other field
     * reads as null until set.
     */
    private float progress_speed;
    /**
     * movie_type and movie_type_str are another pair of strings that nothing here keeps in step.
     */
    private String movie_type;
    private String movie_type_str;

    public String getDirector_name() {
        return director_name;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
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
