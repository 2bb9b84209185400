/*
 * Bank card recognition result holding the recognized card number and bank name as strings.
 */
package com.velridor.tsyt.entity;

/**
 * 银行卡识别结果
 */
public class BankInfo {
    private String bank_card_number;
    private String bank_name;

    public String getBank_card_number() {
        return bank_card_number;
    }

    public String getBank_name() {
        return bank_name;
    }
}
