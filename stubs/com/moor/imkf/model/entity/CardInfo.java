// Stand-in for the 7moor customer-service SDK (com.moor.imkf, not served): the goods card sent into a chat.
package com.moor.imkf.model.entity;

public class CardInfo {
    public String icon;
    public String title;
    public String name;
    public String content;
    public String url;

    public CardInfo(String icon, String title, String name, String content, String url) {
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.content = content;
        this.url = url;
    }
}
