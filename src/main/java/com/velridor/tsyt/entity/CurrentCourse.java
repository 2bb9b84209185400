/*
 * Describes a live course with its lecturer, date and start text. Four fields have setters and can
 * be changed after loading: status, notice_str, visiable and boldLine. The rest stay read-only.
 */
package com.velridor.tsyt.entity;

/**
 * 直播课程
 */
public class CurrentCourse {
    private String id;
    private String title;
    private String avatar;
    private String lecturer_name;
    private String lecturer_label;
    private String course_date_str;
    private String course_start_str;
    /**
     * An int code changed in place by setStatus; its values are not defined here.
     */
    private int status;
    /**
     * Despite the _str suffix it holds an int, so it must be handled as a number.
     */
    private int notice_str;
    /**
     * Both booleans default to false until their setters run.
     */
    private boolean visiable;
    private boolean boldLine;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getLecturer_label() {
        return lecturer_label;
    }

    public String getCourse_date_str() {
        return course_date_str;
    }

    public String getCourse_start_str() {
        return course_start_str;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNotice_str() {
        return notice_str;
    }

    public void setNotice_str(int notice_str) {
        this.notice_str = notice_str;
    }

    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

    public boolean isBoldLine() {
        return boldLine;
    }

    public void setBoldLine(boolean boldLine) {
        this.boldLine = boldLine;
    }
}
