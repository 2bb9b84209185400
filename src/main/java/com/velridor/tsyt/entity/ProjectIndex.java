/*
 * Pairs a status text string with a list of ProjectShowIndex entries; both are stored by
 * reference, and the list stays null until setList is called.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class ProjectIndex {

    private String pro_status_text;
    private List<ProjectShowIndex> list;

    public String getPro_status_text() {
        return pro_status_text;
    }

    public void setPro_status_text(String pro_status_text) {
        this.pro_status_text = pro_status_text;
    }

    public List<ProjectShowIndex> getList() {
        return list;
    }

    public void setList(List<ProjectShowIndex> list) {
        this.list = list;
    }
}
