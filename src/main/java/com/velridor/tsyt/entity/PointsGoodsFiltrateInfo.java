/*
 * Carries the price filter options for the points-goods list, where each PriceBean pairs a display
 * title with a value.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 积分商城筛选条件
 */
public class PointsGoodsFiltrateInfo {
    private List<PriceBean> price;

    public List<PriceBean> getPrice() {
        return price;
    }

    public static class PriceBean {
        private String title;
        private String value;
        /**
         * Starts false and is the only field here with a setter, so the current selection is kept
         * inside these option objects.
         */
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
