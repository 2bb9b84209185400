/*
 * Wraps the home banner list; each BannerBean gives a title, a target URL and an image, all
 * read-only strings.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 首页轮播
 */
public class HomeBanner {
    /**
     * Null until filled, so check it before use.
     */
    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class BannerBean {
        private String title;
        private String url;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
