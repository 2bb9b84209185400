/*
 * Holds everything an order detail view reads: title and thumbnail, status text and icon, price,
 * quantity, countdown, contact and QR code, sponsor, delivery address, charge rows, label-value
 * tables, contract info and action buttons. All fields are read through getters only, and each
 * sub-object is a nested static class. There are two classes named BtnsBean: one at top level for
 * the order's buttons, and one inside ContractInfoBean with an extra color field. Java resolves
 * each btns field to the class nearest in scope.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {
    private String title;
    private String thumb;
    private String status_str;
    private StatusInfoBean status_info;
    private String order_status_tip;
    /**
     * Plain int, so an absent value reads as 0; this class does not fix its unit.
     */
    private int countdown;
    private String service_tel;
    private String qr_code_url;
    /**
     * Price and quantity are strings here and must be converted before any arithmetic.
     */
    private String buy_price;
    private String buy_quantity;
    private String end_time_str;
    private SponsorBean sponsor;
    private AddressBean address;
    /**
     * Each list getter returns the stored reference or null; this class never creates an empty
     * list.
     */
    private List<ChargeListBean> charge_list;
    private List<TablesBean> tables;
    private ContractInfoBean contract_info;
    /**
     * Resolves to OrderDetailBean.BtnsBean, which has only type and name.
     */
    private List<BtnsBean> btns;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStatus_str() {
        return status_str;
    }

    public StatusInfoBean getStatus_info() {
        return status_info;
    }

    public String getOrder_status_tip() {
        return order_status_tip;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getService_tel() {
        return service_tel;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getBuy_quantity() {
        return buy_quantity;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public SponsorBean getSponsor() {
        return sponsor;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<ChargeListBean> getCharge_list() {
        return charge_list;
    }

    public List<TablesBean> getTables() {
        return tables;
    }

    public ContractInfoBean getContract_info() {
        return contract_info;
    }

    public List<BtnsBean> getBtns() {
        return btns;
    }

    public static class StatusInfoBean {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }

    public static class SponsorBean {
        private String avatar;
        private String cert_name;

        public String getAvatar() {
            return avatar;
        }

        public String getCert_name() {
            return cert_name;
        }
    }

    public static class AddressBean {
        /**
         * The address id is an int, unlike the String ids elsewhere, so it reads 0 when absent.
         */
        private int id;
        private String username;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One charge row: name and value text, plus a style string that the class leaves
     * uninterpreted.
     */
    public static class ChargeListBean {
        private String name;
        private String value;
        private String style;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getStyle() {
            return style;
        }
    }

    /**
     * A label and value pair for a detail table.
     */
    public static class TablesBean {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Contract data for the order. It has its own order number, signing and check URLs, status
     * text and colour, a tip, and its own buttons.
     */
    public static class ContractInfoBean {
        private String order_no;
        private String title;
        private String signing_url;
        private String check_url;
        private SponsorBestsignBean sponsor_bestsign;
        private TipBean tip;
        private ContractStatusObjBean contract_status_obj;
        /**
         * Inside ContractInfoBean this names the nested ContractInfoBean.BtnsBean, which adds
         * color, not the top-level BtnsBean.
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

        /**
         * Shadows the outer BtnsBean within ContractInfoBean; code outside must write
         * ContractInfoBean.BtnsBean to use it.
         */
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

    /**
     * Top-level order button with type and name only.
     */
    public static class BtnsBean {
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
