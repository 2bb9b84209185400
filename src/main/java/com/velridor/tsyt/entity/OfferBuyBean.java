/*
 * Carries only the order number of a supplementary-payment purchase.
 */
package com.velridor.tsyt.entity;

/**
 * 补款购买结果
 */
public class OfferBuyBean {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
