/*
 * Holds a list of ProjectProgress entries with a separate integer future_num; nothing ties the
 * count to the list's size, and the list starts null.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class ProjectProgressData {

    private int future_num;
    private List<ProjectProgress> data;

    public int getFuture_num() {
        return future_num;
    }

    public void setFuture_num(int future_num) {
        this.future_num = future_num;
    }

    public List<ProjectProgress> getData() {
        return data;
    }

    public void setData(List<ProjectProgress> data) {
        this.data = data;
    }
}
