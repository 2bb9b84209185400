/*
 * Bank card list reply: a total count plus the cards. Each card has its bank name, holder name,
 * card number, icon and a settable dividend string.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardBean {
    /**
     * total_num comes with the data and is not computed from list, so it can differ from
     * list.size().
     */
    private int total_num;
    private List<ListBean> list;

    public int getTotal_num() {
        return total_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only the card entries are Serializable, so a single card can be put in a Bundle but the
     * outer object cannot.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String bank_name;
        private String actual_name;
        private String card_number;
        private String icon;
        private String dividend;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getActual_name() {
            return actual_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getIcon() {
            return icon;
        }

        public String getDividend() {
            return dividend;
        }

        public void setDividend(String dividend) {
            this.dividend = dividend;
        }
    }
}
