/*
 * The outer class has no fields of its own, and all data sits in the nested Contents class as a
 * url string and a video string.
 */
package com.velridor.tsyt.entity;

/**
 * 项目预览头部
 */
public class ProjectIndexHeader {
    public static class Contents {
        private String url;
        private String video;

        public String getUrl() {
            return url;
        }

        public String getVideo() {
            return video;
        }
    }
}
