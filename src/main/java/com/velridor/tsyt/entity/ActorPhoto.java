/*
 * Photo in an artist album, holding an image URL, nested size info and a selector flag; the flag
 * is the only settable field.
 */
package com.velridor.tsyt.entity;

/**
 * 艺人相册图片
 */
public class ActorPhoto {
    private String img_url;
    private PhotoInfo info;
    /**
     * Defaults to false until setSelector is called.
     */
    private boolean selector;

    public String getImg_url() {
        return img_url;
    }

    public PhotoInfo getInfo() {
        return info;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public static class PhotoInfo {
        /**
         * Width and height are strings, so they must be parsed before any numeric use.
         */
        private String width;
        private String height;

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
