/*
 * Earnings estimate result: a title, the arrival amount and ratio, and two lists of line items,
 * accounts and earnings. Each line item gives a name, remarks, type, unit and value as strings.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 收益测算结果
 */
public class CalculateResult {
    private String title;
    /**
     * Amount and ratio are strings, so any arithmetic on them needs parsing first.
     */
    private String arrival_amount;
    private String arrival_ratio;
    private List<CalculatePiao> accounts;
    private List<CalculateEarnings> earnings;

    public String getTitle() {
        return title;
    }

    public String getArrival_amount() {
        return arrival_amount;
    }

    public String getArrival_ratio() {
        return arrival_ratio;
    }

    public List<CalculatePiao> getAccounts() {
        return accounts;
    }

    public List<CalculateEarnings> getEarnings() {
        return earnings;
    }

    /**
     * CalculatePiao and CalculateEarnings have the same fields but are distinct types. A method
     * written for one list cannot take the other without a shared type or a copy.
     */
    public static class CalculatePiao {
        private String name;
        private String remarks;
        private String type;
        private String unit;
        private String value;

        public String getName() {
            return name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CalculateEarnings {
        private String name;
        private String remarks;
        private String type;
        private String unit;
        private String value;

        public String getName() {
            return name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }
}
