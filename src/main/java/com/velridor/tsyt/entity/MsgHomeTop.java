package com.velridor.tsyt.entity;

/**
 * 消息中心顶部分类（评论、点赞、系统通知、每日推送）
 */
public class MsgHomeTop {

    /**
     * comment / like / system / dailypush，和 MsgRead 的类型一致
     */
    private String cat_type;
    private String title;
    private String icon;
    private int unread;

    public String getCat_type() {
        return cat_type;
    }

    public void setCat_type(String cat_type) {
        this.cat_type = cat_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
