/*
 * Holds one daily news message as four read-only strings: sender avatar, title, a time-ago text
 * and the URL to open.
 */
package com.velridor.tsyt.entity;

/**
 * 每日资讯消息
 */
public class DailyNews {
    private String send_avatar;
    private String msg_title;
    private String time_before;
    private String url;

    public String getSend_avatar() {
        return send_avatar;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getTime_before() {
        return time_before;
    }

    public String getUrl() {
        return url;
    }
}
