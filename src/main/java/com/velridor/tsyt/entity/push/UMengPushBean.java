package com.velridor.tsyt.entity.push;

/**
 * 推送消息的 custom 内容：header 为 "unread" 时只更新未读数，为 "url" 时点击打开 url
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
