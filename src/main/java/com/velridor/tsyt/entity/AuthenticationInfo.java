/*
 * Holds a certification status and a nested certificate record with a name, a type, a paperwork
 * number and a text form of the type. Both classes are Serializable. The nested one must stay so,
 * because Java serialization of the outer object also writes cert_info and would throw
 * NotSerializableException if CertInfoBean were not serializable.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

public class AuthenticationInfo implements Serializable {


    /**
     * cert_status : 0
     * cert_info : {"cert_name":"出错了","cert_type":2,"paperwork_no":"出错了"}
     */

    private String cert_status;
    /**
     * Null until it is set, so readers must check it before calling its getters.
     */
    private CertInfoBean cert_info;

    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public CertInfoBean getCert_info() {
        return cert_info;
    }

    public void setCert_info(CertInfoBean cert_info) {
        this.cert_info = cert_info;
    }

    public static class CertInfoBean implements Serializable{
        /**
         * cert_name : 出错了
         * cert_type : 2
         * paperwork_no : 出错了
         */

        private String cert_name;
        private String cert_type;
        private String paperwork_no;
        /**
         * cert_type_str sits beside cert_type with no code linking them, so changing the type does
         * not update its text.
         */
        private String cert_type_str;

        public String getCert_name() {
            return cert_name;
        }

        public void setCert_name(String cert_name) {
            this.cert_name = cert_name;
        }

        public String getCert_type() {
            return cert_type;
        }

        public void setCert_type(String cert_type) {
            this.cert_type = cert_type;
        }

        public String getPaperwork_no() {
            return paperwork_no;
        }

        public void setPaperwork_no(String paperwork_no) {
            this.paperwork_no = paperwork_no;
        }
        public String getCert_type_str() {
            return cert_type_str;
        }

        public void setCert_type_str(String cert_type_str) {
            this.cert_type_str = cert_type_str;
        }
    }
}
