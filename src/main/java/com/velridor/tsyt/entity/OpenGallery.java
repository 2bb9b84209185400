/*
 * Lists image addresses for a gallery opened from a web page, plus the current image given as a
 * String rather than an index.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 网页打开图集
 */
public class OpenGallery {
    private List<String> images;
    private String current;

    public List<String> getImages() {
        return images;
    }

    public String getCurrent() {
        return current;
    }
}
