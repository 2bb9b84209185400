/*
 * Holds a course id and two status codes for the booking and live state of a course.
 */
package com.velridor.tsyt.entity;

public class LiveNotice {

    /**
     * notice_status : 预约状态，1-已预约，2-未预约
     * course_status : 直播状态，1-未到直播时间，2-直播中，3-直播结束
     */

    private String course_id;
    /**
     * Both status ints default to 0, which is outside the codes listed above, so 0 means the value
     * was never set.
     */
    private int notice_status;
    private int course_status;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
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
