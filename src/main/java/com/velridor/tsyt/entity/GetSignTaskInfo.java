/*
 * Holds sign-in state: continue_days and is_sign, both as strings, plus time_list, with one
 * TimeListBean per entry carrying its day, points and its own is_sign value. getTime_list returns
 * the stored list itself, so changes made through it alter this object, and the list is null until
 * set.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class GetSignTaskInfo {

    /**
     * continue_days : 0
     * is_sign : 0
     * time_list : [{"day":"0","points":"5","is_sign":"0"}]
     */

    private String continue_days;
    private String is_sign;
    private List<TimeListBean> time_list;

    public String getContinue_days() {
        return continue_days;
    }

    public void setContinue_days(String continue_days) {
        this.continue_days = continue_days;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public List<TimeListBean> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<TimeListBean> time_list) {
        this.time_list = time_list;
    }

    /**
     * One entry of time_list. day_str is held alongside the keys in the sample block but is not
     * one of them, so it reads as null unless set.
     */
    public static class TimeListBean {
        /**
         * day : 0
         * points : 5
         * is_sign : 0
         */

        private String day_str;
        private String day;
        private String points;
        /**
         * This is_sign is separate from the outer one; the two can differ, and nothing here links
         * them.
         */
        private String is_sign;

        public String getDay_str() {
            return day_str;
        }

        public void setDay_str(String day_str) {
            this.day_str = day_str;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }
    }
}
