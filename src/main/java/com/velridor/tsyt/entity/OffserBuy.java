/*
 * Holds purchase details for an offer: a movie_type, two double amounts, income and risk text, and
 * a list of name-value rows in base. The values are stored as given, with no checks or derived
 * fields.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class OffserBuy {

    private String movie_type;
    /**
     * raise_price and raise_amount are doubles here, while OrderInfo keeps its raise_price as a
     * String.
     */
    private double raise_price;
    private double raise_amount;
    private String income_other;
    private String risk_warning;
    /**
     * Rows keep the order the list holds them in; the field is null until setBase runs.
     */
    private List<BaseInfo> base;

    public String getMovie_type() {
        return movie_type;
    }

    public void setMovie_type(String movie_type) {
        this.movie_type = movie_type;
    }

    public double getRaise_price() {
        return raise_price;
    }

    public void setRaise_price(double raise_price) {
        this.raise_price = raise_price;
    }

    public double getRaise_amount() {
        return raise_amount;
    }

    public void setRaise_amount(double raise_amount) {
        this.raise_amount = raise_amount;
    }

    public List<BaseInfo> getBase() {
        return base;
    }

    public void setBase(List<BaseInfo> base) {
        this.base = base;
    }

    public String getIncome_other() {
        return income_other;
    }

    public void setIncome_other(String income_other) {
        this.income_other = income_other;
    }

    public String getRisk_warning() {
        return risk_warning;
    }

    public void setRisk_warning(String risk_warning) {
        this.risk_warning = risk_warning;
    }

    /**
     * Static nested, so a BaseInfo holds no reference to an enclosing OffserBuy.
     */
    public static class BaseInfo {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
