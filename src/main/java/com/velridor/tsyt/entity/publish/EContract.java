/*
 * Electronic contract response; getUrls().getH5() yields the h5 link, and getUrls returns null if
 * urls is unset.
 */
package com.velridor.tsyt.entity.publish;

/**
 * 电子合同
 */
public class EContract {
    private UrlsBean urls;

    public UrlsBean getUrls() {
        return urls;
    }

    public static class UrlsBean {
        private String h5;

        public String getH5() {
            return h5;
        }
    }
}
