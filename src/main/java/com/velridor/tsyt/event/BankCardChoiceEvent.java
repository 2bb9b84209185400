/*
 * Event that carries one chosen BankCardBean.ListBean; it is built empty and filled through its
 * setter.
 */
package com.velridor.tsyt.event;

import com.velridor.tsyt.entity.BankCardBean;

public class BankCardChoiceEvent {
    public BankCardBean.ListBean getBankCardBean() {
        return bankCardBean;
    }

    /**
     * Returns this, so an event can be made and filled in one chain, e.g. new
     * BankCardChoiceEvent().setBankCardBean(card).
     */
    public BankCardChoiceEvent setBankCardBean(BankCardBean.ListBean bankCardBean) {
        this.bankCardBean = bankCardBean;
        return this;
    }

    private BankCardBean.ListBean bankCardBean;

    public BankCardChoiceEvent() {
    }
}
