/*
 * Carries a project end time as an unparsed String, set by the constructor and replaceable through
 * its setter.
 */
package com.velridor.tsyt.event;

public class ProjectEndEvent {

    private String mProjectEndTime;

    public ProjectEndEvent(String mProjectEndTime) {
        this.mProjectEndTime = mProjectEndTime;
    }

    public String getProjectEndTime() {
        return mProjectEndTime;
    }

    public void setProjectEndTime(String mProjectEndTime) {
        this.mProjectEndTime = mProjectEndTime;
    }
}
