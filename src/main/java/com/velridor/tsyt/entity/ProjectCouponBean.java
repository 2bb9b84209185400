/*
 * Wraps the list of ProjectCoupon entries, which is null when not assigned.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 项目券卡列表
 */
public class ProjectCouponBean {
    private List<ProjectCoupon> list;

    public List<ProjectCoupon> getList() {
        return list;
    }
}
