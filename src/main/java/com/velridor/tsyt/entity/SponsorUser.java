/*
 * Wraps the list of users a sponsor manages; each SponsorUserList entry carries identity, contact,
 * order_num and cert_type as strings, and is_investors as an int.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 发起人管理的用户
 */
public class SponsorUser {
    /**
     * getList returns this field itself, so callers see and can change the same list, and get null
     * when it is unset.
     */
    private List<SponsorUserList> list;

    public List<SponsorUserList> getList() {
        return list;
    }

    public static class SponsorUserList {
        private String id;
        private String nickname;
        private String avatar;
        private String phone;
        private String order_num;
        private String cert_type;
        /**
         * Kept as an int, unlike the string is_investors in SupportRecord and UserInfo, so it
         * reads 0 when unset.
         */
        private int is_investors;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getCert_type() {
            return cert_type;
        }

        public int getIs_investors() {
            return is_investors;
        }
    }
}
