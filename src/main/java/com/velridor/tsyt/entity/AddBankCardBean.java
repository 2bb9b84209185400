/*
 * Mutable parameter object for adding a bank card. It holds the holder's name, ID card number,
 * card number and the phone number registered with the bank, each with a getter and setter.
 */
package com.velridor.tsyt.entity;

/**
 * 添加银行卡参数
 */
public class AddBankCardBean {
    private String name;
    private String idCardCode;
    /**
     * The card number is kept as a String, which preserves any leading zeros.
     */
    private String accountNo;
    private String bankPreMobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankPreMobile() {
        return bankPreMobile;
    }

    public void setBankPreMobile(String bankPreMobile) {
        this.bankPreMobile = bankPreMobile;
    }
}
