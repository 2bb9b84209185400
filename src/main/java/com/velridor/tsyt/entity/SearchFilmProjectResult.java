/*
 * Wraps a project search result as a list of ProjectShowIndex, which is null when not assigned.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 搜索项目结果
 */
public class SearchFilmProjectResult {
    private List<ProjectShowIndex> list;

    public List<ProjectShowIndex> getList() {
        return list;
    }
}
