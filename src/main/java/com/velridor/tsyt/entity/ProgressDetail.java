/*
 * Describes one progress entry together with its neighbours. detail holds the current entry's id
 * and url, while previous_detail and next_detail hold the id, title and release time used to step
 * backward and forward. Any of the three stays null when not assigned, so callers check it before
 * reading.
 */
package com.velridor.tsyt.entity;

/**
 * 项目进展详情
 */
public class ProgressDetail {
    private CurrentDetail detail;
    private PreviousDetail previous_detail;
    private NextDetail next_detail;

    public CurrentDetail getDetail() {
        return detail;
    }

    public PreviousDetail getPrevious_detail() {
        return previous_detail;
    }

    public NextDetail getNext_detail() {
        return next_detail;
    }

    public static class CurrentDetail {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * PreviousDetail and NextDetail have identical fields but are separate types, so one cannot be
     * passed where the other is expected.
     */
    public static class PreviousDetail {
        private String id;
        private String title;
        private String release_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRelease_time() {
            return release_time;
        }
    }

    public static class NextDetail {
        private String id;
        private String title;
        private String release_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRelease_time() {
            return release_time;
        }
    }
}
