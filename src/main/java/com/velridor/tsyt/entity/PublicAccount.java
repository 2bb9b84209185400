/*
 * Read-only account details for a bank transfer: account name, bank, account number and a remark,
 * all as strings.
 */
package com.velridor.tsyt.entity;

/**
 * 对公转账账户
 */
public class PublicAccount {
    private String name;
    private String bank;
    private String account;
    private String remark;

    public String getName() {
        return name;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getRemark() {
        return remark;
    }
}
