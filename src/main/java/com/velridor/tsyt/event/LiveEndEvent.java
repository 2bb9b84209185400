package com.velridor.tsyt.event;

/**
 * A live course's state changed (started or ended); the course list refreshes on it.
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
