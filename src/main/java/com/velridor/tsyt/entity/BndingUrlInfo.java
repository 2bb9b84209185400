/*
 * Holds one binding link URL as a read-only string.
 */
package com.velridor.tsyt.entity;

/**
 * 上上签绑定链接
 */
public class BndingUrlInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
