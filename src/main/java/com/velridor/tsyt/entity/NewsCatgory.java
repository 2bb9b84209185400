/*
 * Id and name of one news category, read through getters only.
 */
package com.velridor.tsyt.entity;

/**
 * 资讯分类
 */
public class NewsCatgory {
    private String id;
    private String category_name;

    public String getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
