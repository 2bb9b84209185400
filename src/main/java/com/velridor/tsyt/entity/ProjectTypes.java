/*
 * Read-only project type option holding a value, a display name, a description and an icon, all as
 * strings.
 */
package com.velridor.tsyt.entity;

/**
 * 项目类型
 */
public class ProjectTypes {
    private String value;
    private String name;
    private String desc;
    private String icon;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
