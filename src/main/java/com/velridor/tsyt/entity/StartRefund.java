package com.velridor.tsyt.entity;

/**
 * 发起退款
 */
public class StartRefund {
}
