/*
 * Carries shipping status for an exchange order: a sign flag and an order status, the carrier name
 * and tracking number, and a list of tracking entries. Each entry has a time, a text and a status
 * label. All of it is read-only through getters.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 兑换订单物流
 */
public class OrderLogisticsInfo {
    private String is_sign;
    private String order_status;
    private LogisticsInfoBean logistics_info;
    /**
     * Kept in the order given; this class does not sort the entries by time.
     */
    private List<LogisticsContentBean> logistics_content;

    public String getIs_sign() {
        return is_sign;
    }

    public String getOrder_status() {
        return order_status;
    }

    public LogisticsInfoBean getLogistics_info() {
        return logistics_info;
    }

    public List<LogisticsContentBean> getLogistics_content() {
        return logistics_content;
    }

    /**
     * Carrier name and tracking number.
     */
    public static class LogisticsInfoBean {
        private String logistics_name;
        private String logistics_number;

        public String getLogistics_name() {
            return logistics_name;
        }

        public String getLogistics_number() {
            return logistics_number;
        }
    }

    public static class LogisticsContentBean {
        private String time;
        private String context;
        private String logistics_status_str;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }

        public String getLogistics_status_str() {
            return logistics_status_str;
        }
    }
}
