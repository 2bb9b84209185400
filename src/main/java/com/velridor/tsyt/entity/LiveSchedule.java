/*
 * Pairs a course date with its display string, both kept as Strings; unlike in LiveDetail, the
 * date here is not a long.
 */
package com.velridor.tsyt.entity;

public class LiveSchedule {

    private String course_date;
    private String course_date_str;


    public String getCourse_date() {
        return course_date;
    }

    public void setCourse_date(String course_date) {
        this.course_date = course_date;
    }

    public String getCourse_date_str() {
        return course_date_str;
    }

    public void setCourse_date_str(String course_date_str) {
        this.course_date_str = course_date_str;
    }
}
