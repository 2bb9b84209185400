/*
 * Holds five text fields, each returned as it is by its getter; no constructor or setter writes
 * them, so the class's own code leaves every one null.
 */
package com.velridor.tsyt.entity;

/**
 * 关于我们
 */
public class AboutUs {
    private String content;
    private String tel;
    private String email;
    private String website;
    private String copyright;

    public String getContent() {
        return content;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getCopyright() {
        return copyright;
    }
}
