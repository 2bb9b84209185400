/*
 * Holds six text fields describing an order and its project, set and read through plain getters
 * and setters with no checks. Every field, including orderPrice, is a String and starts null.
 * Callers must therefore parse the price and handle unset values themselves.
 */
package com.velridor.tsyt.entity;

public class OrderProjectBean {

    /**
     * These names are camelCase, unlike the snake_case fields nearby, so anything matching by name
     * sees orderNumCode, not order_no.
     */
    private String orderNumCode;
    private String orderState;
    private String projectState;
    private String projectImg;
    private String orderPrice;
    private String orderText;

    public String getOrderNumCode() {
        return orderNumCode;
    }

    public void setOrderNumCode(String orderNumCode) {
        this.orderNumCode = orderNumCode;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getProjectState() {
        return projectState;
    }

    public void setProjectState(String projectState) {
        this.projectState = projectState;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }
}
