/*
 * Verification lookup result: status fields for the record plus two nested blocks. One block holds
 * personal document details; the other holds company details with legal-person and manager
 * documents. Every level implements Serializable, so the whole result can be passed in a Bundle,
 * and every field is read-only.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 认证信息查询结果
 */
public class CheckVerifiedInfoBean implements Serializable {
    private String id;
    private String type;
    private String verify;
    /**
     * tip and reason are separate strings, and nothing here ties either one to a particular verify
     * value.
     */
    private String tip;
    private String reason;
    /**
     * Both blocks exist in the type; whichever one the data does not fill stays null, so check
     * before use.
     */
    private PerInfoBean per_info;
    private ComInfoBean com_info;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getVerify() {
        return verify;
    }

    public String getTip() {
        return tip;
    }

    public String getReason() {
        return reason;
    }

    public PerInfoBean getPer_info() {
        return per_info;
    }

    public ComInfoBean getCom_info() {
        return com_info;
    }

    public static class PerInfoBean implements Serializable {
        private String paperwork_type;
        private String paperwork_name;
        private String paperwork_no;
        /**
         * front and back are plain strings; nothing here checks their form.
         */
        private String front;
        private String back;

        public String getPaperwork_type() {
            return paperwork_type;
        }

        public String getPaperwork_name() {
            return paperwork_name;
        }

        public String getPaperwork_no() {
            return paperwork_no;
        }

        public String getFront() {
            return front;
        }

        public String getBack() {
            return back;
        }
    }

    public static class ComInfoBean implements Serializable {
        private String subject_name;
        /**
         * The credit code and account numbers are strings, which keeps leading zeros and letters
         * intact.
         */
        private String unified_credit_code;
        private String business_license;
        private String account_name;
        private String account_bank;
        private String public_account;
        /**
         * The legal-person group and the manager group each carry a name, a number, a front and a
         * back. They mirror PerInfoBean's four paperwork fields but are stored flat here.
         */
        private String legal_name;
        private String legal_no;
        private String legal_front;
        private String legal_back;
        private String manager_name;
        private String manager_no;
        private String manager_front;
        private String manager_back;

        public String getSubject_name() {
            return subject_name;
        }

        public String getUnified_credit_code() {
            return unified_credit_code;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public String getPublic_account() {
            return public_account;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public String getLegal_no() {
            return legal_no;
        }

        public String getLegal_front() {
            return legal_front;
        }

        public String getLegal_back() {
            return legal_back;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getManager_no() {
            return manager_no;
        }

        public String getManager_front() {
            return manager_front;
        }

        public String getManager_back() {
            return manager_back;
        }
    }
}
