/*
 * Read-only result of saving a project, with a schedule id, a type and a tip, all as strings.
 */
package com.velridor.tsyt.entity;

/**
 * 保存项目结果
 */
public class SaveProject {
    private String schedule_id;
    private String type;
    private String tip;

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getType() {
        return type;
    }

    public String getTip() {
        return tip;
    }
}
