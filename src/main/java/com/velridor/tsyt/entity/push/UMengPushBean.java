package com.velridor.tsyt.entity.push;

/**
 * The custom content of a push message: header "unread" only updates the unread counts, header "url" opens
 * url when tapped
 */
public class UMengPushBean {

    private String header;
    private String url;
    private String unread_total;

    public String getHeader() {
        return header;
    }

    public String getUrl() {
        return url;
    }

    public String getUnread_total() {
        return unread_total;
    }
}
