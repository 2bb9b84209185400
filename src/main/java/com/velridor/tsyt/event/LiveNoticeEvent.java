/*
 * Carries a course id plus two int statuses. All three are set by the constructor, and setters let
 * each be replaced later.
 */
package com.velridor.tsyt.event;

public class LiveNoticeEvent {
    private String courseId;
    private int notice_status;
    private int course_status;

    /**
     * notice_status and course_status are adjacent ints, so swapping the two arguments compiles
     * without error.
     */
    public LiveNoticeEvent(String courseId, int notice_status,int course_status) {
        this.courseId = courseId;
        this.notice_status = notice_status;
        this.course_status = course_status;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public int getCourse_status() {
        return course_status;
    }

    public void setCourse_status(int course_status) {
        this.course_status = course_status;
    }
}
