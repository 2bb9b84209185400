/*
 * Holds a signing account record as three read-only strings: a flag, the account and the user
 * type, with no parsing or checks here.
 */
package com.velridor.tsyt.entity;

/**
 * 上上签账号信息
 */
public class GetUserBestsignInfo {
    private String bestsign_flag;
    private String account;
    private String user_type;

    public String getBestsign_flag() {
        return bestsign_flag;
    }

    public String getAccount() {
        return account;
    }

    public String getUser_type() {
        return user_type;
    }
}
