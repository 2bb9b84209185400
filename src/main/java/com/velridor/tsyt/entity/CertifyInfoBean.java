/*
 * Gathers a user's verification state: phone and email, an investor flag with its verify state and
 * reason, and a nested identity-verification record. Every value is a String, including flags and
 * states, so checks are text comparisons and an unset field reads as null. The outer class only
 * stores the UserVerifiedBean reference, which stays null until set.
 */
package com.velridor.tsyt.entity;

public class CertifyInfoBean {

    /**
     * is_investors : 1
     * investors_verify : 2
     * investors_reason : 此处会显示后台给的理由或者系统提示
     */

    private String phone;
    private String email;
    private String is_investors;
    private UserVerifiedBean user_verified;
    /**
     * investors_verify and investors_reason are set independently, and nothing ties a reason to a
     * particular verify value.
     */
    private String investors_verify;
    private String investors_reason;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIs_investors() {
        return is_investors;
    }

    public void setIs_investors(String is_investors) {
        this.is_investors = is_investors;
    }

    public UserVerifiedBean getUser_verified() {
        return user_verified;
    }

    public void setUser_verified(UserVerifiedBean user_verified) {
        this.user_verified = user_verified;
    }

    public String getInvestors_verify() {
        return investors_verify;
    }

    public void setInvestors_verify(String investors_verify) {
        this.investors_verify = investors_verify;
    }

    public String getInvestors_reason() {
        return investors_reason;
    }

    public void setInvestors_reason(String investors_reason) {
        this.investors_reason = investors_reason;
    }

    /**
     * Static nested record with a type, verified name, verify state, reason, check value and id.
     * The sample fills reason alongside verify 0, so a reason can be present together with that
     * state.
     */
    public static class UserVerifiedBean {
        /**
         * type : 1
         * verify : 0
         * reason : 未完成个人身份认证！
         * verification_check : 0
         */

        private String type;
        private String verified_name;
        private String verify;
        private String reason;
        private String verification_check;
        /**
         * This id is a String, unlike the int ids in ArticleDetail, so it compares as text.
         */
        private String id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVerified_name() {
            return verified_name;
        }

        public void setVerified_name(String verified_name) {
            this.verified_name = verified_name;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getVerification_check() {
            return verification_check;
        }

        public void setVerification_check(String verification_check) {
            this.verification_check = verification_check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
