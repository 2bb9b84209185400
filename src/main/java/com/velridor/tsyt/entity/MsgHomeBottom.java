/*
 * Holds one entry of a message list: its category and type, the sender's id, nickname and avatar,
 * a title, a creation time in two forms and an unread count. Every field is a plain value with a
 * getter and setter and no checks, so nulls and zeros pass through as set.
 */
package com.velridor.tsyt.entity;

public class MsgHomeBottom {

    private String cat_type;
    private String type;
    private String send_uid;
    private String last_id;
    private String send_nickname;
    private String send_avatar;
    private String title;
    /**
     * create_time is a 32-bit int, so it cannot hold values above 2147483647. time_before and
     * time_detail are separate strings that nothing here derives from it.
     */
    private int create_time;
    private String time_before;
    private String time_detail;
    /**
     * Unread count for this one entry; MsgHomeBottomData keeps its own unread_total, and nothing
     * here adds the entries up into it.
     */
    private int unread;

    public String getCat_type() {
        return cat_type;
    }

    public void setCat_type(String cat_type) {
        this.cat_type = cat_type;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public void setSend_nickname(String send_nickname) {
        this.send_nickname = send_nickname;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public void setSend_avatar(String send_avatar) {
        this.send_avatar = send_avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getTime_before() {
        return time_before;
    }

    public void setTime_before(String time_before) {
        this.time_before = time_before;
    }

    public String getTime_detail() {
        return time_detail;
    }

    public void setTime_detail(String time_detail) {
        this.time_detail = time_detail;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
