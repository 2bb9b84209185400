/*
 * News category tab with an id, a display name and a type, all read-only strings.
 */
package com.velridor.tsyt.entity;

/**
 * 资讯分类标签
 */
public class CategoryTabList {
    private String id;
    private String category_name;
    private String type;

    public String getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getType() {
        return type;
    }
}
