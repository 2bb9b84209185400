/*
 * Holds the details of one live course as plain mutable fields, each with a getter and setter and
 * no other logic. Times appear twice: as long values (course_date, course_start, course_end) and
 * as separate *_str strings. The like count is paired the same way, as zan_sum and zan_sum_str.
 * Setting one of a pair never updates the other, so callers must set both. Flags are mixed in
 * type: is_owener, is_manager and comment_status are strings, while is_black, status and
 * notice_status are ints.
 */
package com.velridor.tsyt.entity;

/**
 * No constructor is declared, so Java's implicit no-argument constructor is used and every field
 * starts as null, 0 or 0L until a setter runs.
 */
public class LiveDetail {

    /**
     * is_manager:是否是讲师服务商,0-否，1-是
     * is_owener: 是否是讲师，0-否，1-是
     */

    private String title;
    /**
     * Stored as a long, unlike LiveSchedule where course_date is a String, so a value cannot move
     * between the two types without a conversion.
     */
    private long course_date;
    private long course_start;
    private long course_end;
    /**
     * app and stream are kept as two separate strings next to m3u8url; nothing in this class
     * combines them.
     */
    private String app;
    private String stream;
    private String m3u8url;
    private String cover_url;
    /**
     * Because is_owener and is_manager are Strings, test them with equals("1") rather than ==; a
     * null value (never set) matches neither 0 nor 1.
     */
    private String is_owener;
    private String is_manager;
    private int zan_sum;
    private String zan_sum_str;
    private int status;
    private String course_date_str;
    private String course_start_str;
    private String course_end_str;
    /**
     * notice_str and notice_status are two independent int fields; no code in this class links or
     * converts between them.
     */
    private int notice_str;
    private int is_black;
    private String comment_status;
    private int notice_status;
    /**
     * websocket_host and start_time are plain strings; start_time has no tie to the long
     * course_start.
     */
    private String websocket_host;
    private String start_time;


    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public String getWebsocket_host() {
        return websocket_host;
    }

    public void setWebsocket_host(String websocket_host) {
        this.websocket_host = websocket_host;
    }

    public String getZan_sum_str() {
        return zan_sum_str;
    }

    public void setZan_sum_str(String zan_sum_str) {
        this.zan_sum_str = zan_sum_str;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public String getComment_status() {
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCourse_date() {
        return course_date;
    }

    public void setCourse_date(long course_date) {
        this.course_date = course_date;
    }

    public long getCourse_start() {
        return course_start;
    }

    public void setCourse_start(long course_start) {
        this.course_start = course_start;
    }

    public long getCourse_end() {
        return course_end;
    }

    public void setCourse_end(long course_end) {
        this.course_end = course_end;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public int getZan_sum() {
        return zan_sum;
    }

    public void setZan_sum(int zan_sum) {
        this.zan_sum = zan_sum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCourse_date_str() {
        return course_date_str;
    }

    public void setCourse_date_str(String course_date_str) {
        this.course_date_str = course_date_str;
    }

    public String getCourse_start_str() {
        return course_start_str;
    }

    public void setCourse_start_str(String course_start_str) {
        this.course_start_str = course_start_str;
    }

    public String getCourse_end_str() {
        return course_end_str;
    }

    public void setCourse_end_str(String course_end_str) {
        this.course_end_str = course_end_str;
    }

    public int getNotice_str() {
        return notice_str;
    }

    public void setNotice_str(int notice_str) {
        this.notice_str = notice_str;
    }

    public String getM3u8url() {
        return m3u8url;
    }

    public void setM3u8url(String m3u8url) {
        this.m3u8url = m3u8url;
    }

    public String getIs_owener() {
        return is_owener;
    }

    public void setIs_owener(String is_owener) {
        this.is_owener = is_owener;
    }

    public String getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(String is_manager) {
        this.is_manager = is_manager;
    }
}
