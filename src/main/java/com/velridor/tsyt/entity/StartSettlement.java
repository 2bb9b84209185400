package com.velridor.tsyt.entity;

/**
 * 发起结算
 */
public class StartSettlement {
}
