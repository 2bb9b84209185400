package com.velridor.tsyt.entity;

/**
 * 取消/删除订单结果
 */
public class MoveOrder {
}
