/*
 * Customer-service WeChat contact: an id and the wechat_num string, both read-only.
 */
package com.velridor.tsyt.entity;

/**
 * 客服微信
 */
public class WechatInfo {
    private String id;
    private String wechat_num;

    public String getId() {
        return id;
    }

    public String getWechat_num() {
        return wechat_num;
    }
}
