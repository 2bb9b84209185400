/*
 * Wraps a payload of type T with a schedule id, a step number, an empty marker and a type string.
 * Because T is generic, the same wrapper can carry ProjectRestore, ProjectRestore2 or any other
 * payload.
 */
package com.velridor.tsyt.entity;

public class ProjectRestoreData<T> {

    private String schedule_id; // 档期id
    private int step; // 步骤
    /**
     * An int rather than a boolean; it defaults to 0, and the code here gives its values no
     * meaning.
     */
    private int empty; // 是否为空
    private T data;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getEmpty() {
        return empty;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
