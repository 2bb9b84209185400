/*
 * Holds the result of a like toggle: the new like flag and the new like count, both strings.
 */
package com.velridor.tsyt.entity;

/**
 * 动态点赞结果
 */
public class DynamicZanInfo {
    private String is_zan;
    private String zan_sum;

    public String getIs_zan() {
        return is_zan;
    }

    public String getZan_sum() {
        return zan_sum;
    }
}
