/*
 * Read-only report reason with an id and a display name.
 */
package com.velridor.tsyt.entity;

/**
 * 举报类型
 */
public class ReportList {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
