/*
 * Carries the stored title, summary, category id and category name of one of the user's articles
 * for editing. All four are read through getters only, and the class never changes them.
 */
package com.velridor.tsyt.entity;

/**
 * Details of one of my articles (for editing)
 */
public class MyActicleDetail {
    private String title;
    private String summary;
    private String category_id;
    private String category_name;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
