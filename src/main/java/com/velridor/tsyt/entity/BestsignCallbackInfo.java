/*
 * Callback payload wrapping one data block of openid, uuid, nickname and avatar strings. Both
 * levels are Serializable, so the payload can be passed whole in a Bundle.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 上上签回调信息
 */
public class BestsignCallbackInfo implements Serializable {
    /**
     * Null when not filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String openid;
        private String uuid;
        private String nickname;
        private String avatar;

        public String getOpenid() {
            return openid;
        }

        public String getUuid() {
            return uuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
