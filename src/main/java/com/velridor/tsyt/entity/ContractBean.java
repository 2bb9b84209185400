/*
 * Describes a list of contracts, each with an order number, title, signing and check URLs, the
 * sponsor's enterprise name, a tip text, a coloured status and a list of buttons. Every level
 * exposes getters only, so callers see whatever was put into the private fields when the object
 * was built. A nested object stays null when its data is absent.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 合同列表
 */
public class ContractBean {
    /**
     * Stays null when nothing filled it, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_no;
        private String title;
        private String signing_url;
        private String check_url;
        private SponsorBestsignBean sponsor_bestsign;
        private TipBean tip;
        /**
         * Status text paired with its own colour string, separate from the colours of the buttons.
         */
        private ContractStatusObjBean contract_status_obj;
        /**
         * Each button carries type, name and colour as plain strings; nothing here restricts type
         * to known values.
         */
        private List<BtnsBean> btns;

        public String getOrder_no() {
            return order_no;
        }

        public String getTitle() {
            return title;
        }

        public String getSigning_url() {
            return signing_url;
        }

        public String getCheck_url() {
            return check_url;
        }

        public SponsorBestsignBean getSponsor_bestsign() {
            return sponsor_bestsign;
        }

        public TipBean getTip() {
            return tip;
        }

        public ContractStatusObjBean getContract_status_obj() {
            return contract_status_obj;
        }

        public List<BtnsBean> getBtns() {
            return btns;
        }

        public static class SponsorBestsignBean {
            private String enterprise_name;

            public String getEnterprise_name() {
                return enterprise_name;
            }
        }

        public static class TipBean {
            private String text;

            public String getText() {
                return text;
            }
        }

        public static class ContractStatusObjBean {
            private String text;
            private String color;

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }
        }

        public static class BtnsBean {
            private String type;
            private String name;
            private String color;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
