package com.velridor.tsyt.event;

/**
 * 直播课程状态变了（开播或结束），课程列表据此刷新。
 */
public class LiveEndEvent {

    private final String courseId;

    public LiveEndEvent(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }
}
