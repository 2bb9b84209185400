/*
 * Groups status values: several flag and verify strings, two int counts, two AddAdressBean values,
 * a BankCardBean.ListBean, and the nested CertInfoBean and BestsignInfoBean records. Everything is
 * plain storage with one getter and setter per field and no logic between them. The verify_ fields
 * hold text, as the sample values true and error show, so callers must compare strings rather than
 * read booleans. Only BestsignInfoBean implements Serializable; the outer class and CertInfoBean
 * do not.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * The sample block lists only scalar keys; address, default_address, dividend_bankcard, cert_info
 * and bestsign_info are nested objects that it does not show.
 */
public class IncompleteInfo {

    /**
     * bestsign_flag : 0
     * verify_bestsign : error
     * bankcard_num : 1
     * address_num : 2
     * verify_address : true
     * verify_dividend : true
     * verify_verified : true
     */

    private String bestsign_flag;
    private String verify_bestsign;
    /**
     * address and default_address share the AddAdressBean type but are separate fields, so setting
     * one leaves the other unchanged.
     */
    private AddAdressBean address;
    /**
     * Uses the nested ListBean type of BankCardBean as a single value, not a List.
     */
    private BankCardBean.ListBean dividend_bankcard;
    private AddAdressBean default_address;
    /**
     * bankcard_num and address_num are ints, so an unset value reads as 0, while the string and
     * object fields read as null.
     */
    private int bankcard_num;
    private int address_num;
    /**
     * verify_address, verify_dividend and verify_verified are strings such as true in the sample.
     * Compare them with equals and allow for null or other text, since verify_bestsign shows error
     * in the same place.
     */
    private String verify_address;
    private String verify_dividend;
    private String verify_verified;
    private CertInfoBean cert_info;

    private BestsignInfoBean bestsign_info;

    public String getBestsign_flag() {
        return bestsign_flag;
    }

    public void setBestsign_flag(String bestsign_flag) {
        this.bestsign_flag = bestsign_flag;
    }

    public String getVerify_bestsign() {
        return verify_bestsign;
    }

    public void setVerify_bestsign(String verify_bestsign) {
        this.verify_bestsign = verify_bestsign;
    }

    public BestsignInfoBean getBestsign_info() {
        return bestsign_info;
    }

    public void setBestsign_info(BestsignInfoBean bestsign_info) {
        this.bestsign_info = bestsign_info;
    }

    public AddAdressBean getAddress() {
        return address;
    }

    public void setAddress(AddAdressBean address) {
        this.address = address;
    }

    public BankCardBean.ListBean getDividend_bankcard() {
        return dividend_bankcard;
    }

    public void setDividend_bankcard(BankCardBean.ListBean dividend_bankcard) {
        this.dividend_bankcard = dividend_bankcard;
    }

    public AddAdressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(AddAdressBean default_address) {
        this.default_address = default_address;
    }

    public int getBankcard_num() {
        return bankcard_num;
    }

    public void setBankcard_num(int bankcard_num) {
        this.bankcard_num = bankcard_num;
    }

    public int getAddress_num() {
        return address_num;
    }

    public void setAddress_num(int address_num) {
        this.address_num = address_num;
    }

    public String getVerify_address() {
        return verify_address;
    }

    public void setVerify_address(String verify_address) {
        this.verify_address = verify_address;
    }

    public String getVerify_dividend() {
        return verify_dividend;
    }

    public void setVerify_dividend(String verify_dividend) {
        this.verify_dividend = verify_dividend;
    }

    public String getVerify_verified() {
        return verify_verified;
    }

    public void setVerify_verified(String verify_verified) {
        this.verify_verified = verify_verified;
    }

    public CertInfoBean getCert_info() {
        return cert_info;
    }

    public void setCert_info(CertInfoBean cert_info) {
        this.cert_info = cert_info;
    }

    /**
     * The only nested type here that implements Serializable, so it alone can be passed where a
     * Serializable is required. It declares no serialVersionUID, so Java computes one from the
     * class shape, and changing its fields changes that value.
     */
    public static class BestsignInfoBean implements Serializable{

        private String account;
        private String user_type;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

    /**
     * Certificate details kept as strings. cert_type_str sits beside cert_type, but each setter
     * changes only its own field, so nothing keeps the two in step.
     */
    public static class CertInfoBean {
        /**
         * verify_type : 0
         * verify : 0
         * cert_type : 1
         * cert_name : 中国大陆居民身份证
         * paperwork_no : 1111111111111
         */

        private String verify_type;
        private String verify;
        private String cert_type;
        private String cert_type_str;
        private String cert_name;
        private String paperwork_no;

        public String getVerify_type() {
            return verify_type;
        }

        public void setVerify_type(String verify_type) {
            this.verify_type = verify_type;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getCert_type() {
            return cert_type;
        }

        public void setCert_type(String cert_type) {
            this.cert_type = cert_type;
        }

        public String getCert_type_str() {
            return cert_type_str;
        }

        public void setCert_type_str(String cert_type_str) {
            this.cert_type_str = cert_type_str;
        }

        public String getCert_name() {
            return cert_name;
        }

        public void setCert_name(String cert_name) {
            this.cert_name = cert_name;
        }

        public String getPaperwork_no() {
            return paperwork_no;
        }

        public void setPaperwork_no(String paperwork_no) {
            this.paperwork_no = paperwork_no;
        }
    }
}
