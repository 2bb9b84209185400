/*
 * Describes an activity notice popup: an id, a link url and image details nested two levels deep.
 * Every nested class implements Serializable, because default serialization of NoticeActive writes
 * the whole image_info chain too.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 活动公告弹窗
 */
public class NoticeActive implements Serializable {
    private String id;
    private String url;
    private ImageInfoBean image_info;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public ImageInfoBean getImage_info() {
        return image_info;
    }

    public static class ImageInfoBean implements Serializable {
        /**
         * The image is reached through getImage_info().getCommon(), and either step may be null if
         * the data lacks it.
         */
        private CommonBean common;

        public CommonBean getCommon() {
            return common;
        }

        public static class CommonBean implements Serializable {
            private String url;
            /**
             * Integer size; reads 0 when not provided.
             */
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
