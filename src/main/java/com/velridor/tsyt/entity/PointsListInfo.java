/*
 * Holds a points summary: today's and the user's totals as ints, plus a list of PointsListBean
 * entries. Each entry has ids, a relation type with its text, and a points amount. The outer
 * totals are stored apart from the list, so nothing recomputes them from the entries.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * <p>自定义描述 : 积分明细 属性实体类</p>
 */
public class PointsListInfo {

    private int today_points;
    private int user_points;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<PointsListBean> points_list;

    public int getToday_points() {
        return today_points;
    }

    public void setToday_points(int today_points) {
        this.today_points = today_points;
    }

    public int getUser_points() {
        return user_points;
    }

    public void setUser_points(int user_points) {
        this.user_points = user_points;
    }

    public List<PointsListBean> getPoints_list() {
        return points_list;
    }

    public void setPoints_list(List<PointsListBean> points_list) {
        this.points_list = points_list;
    }

    public static class PointsListBean {

        private int id;
        private int user_id;
        /**
         * rel_type and rel_type_str are independent fields; nothing keeps the text in step with
         * the type.
         */
        private String rel_type;
        /**
         * Text here while the outer totals are ints, so summing entries needs parsing first.
         */
        private String total_points;
        private String rel_type_str;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getRel_type() {
            return rel_type;
        }

        public void setRel_type(String rel_type) {
            this.rel_type = rel_type;
        }

        public String getTotal_points() {
            return total_points;
        }

        public void setTotal_points(String total_points) {
            this.total_points = total_points;
        }

        public String getRel_type_str() {
            return rel_type_str;
        }

        public void setRel_type_str(String rel_type_str) {
            this.rel_type_str = rel_type_str;
        }
    }
}
