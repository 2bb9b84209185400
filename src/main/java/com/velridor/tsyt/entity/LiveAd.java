/*
 * Holds a live room ad as an image, reached through Images.common, and a URL, both read-only.
 */
package com.velridor.tsyt.entity;

/**
 * 直播间广告
 */
public class LiveAd {
    private Images image;
    private String url;

    public Images getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public static class Images {
        private String common;

        public String getCommon() {
            return common;
        }
    }
}
