package com.velridor.tsyt.entity;

/**
 * The message centre's top categories (comments, likes, system notices, daily push)
 */
public class MsgHomeTop {

    /**
     * comment / like / system / dailypush, the same types as MsgRead's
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
