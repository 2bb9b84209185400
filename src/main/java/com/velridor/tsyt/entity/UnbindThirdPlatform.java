/*
 * Holds four bind_* flags, each stored as a String with a plain getter and setter. Nothing here
 * reads their meaning, so each is null until set.
 */
package com.velridor.tsyt.entity;

public class UnbindThirdPlatform {

    private String bind_bestsign;
    private String bind_qq;
    private String bind_weixin;
    private String bind_weibo;

    public String getBind_bestsign() {
        return bind_bestsign;
    }

    public void setBind_bestsign(String bind_bestsign) {
        this.bind_bestsign = bind_bestsign;
    }

    public String getBind_qq() {
        return bind_qq;
    }

    public void setBind_qq(String bind_qq) {
        this.bind_qq = bind_qq;
    }

    public String getBind_weixin() {
        return bind_weixin;
    }

    public void setBind_weixin(String bind_weixin) {
        this.bind_weixin = bind_weixin;
    }

    public String getBind_weibo() {
        return bind_weibo;
    }

    public void setBind_weibo(String bind_weibo) {
        this.bind_weibo = bind_weibo;
    }
}
