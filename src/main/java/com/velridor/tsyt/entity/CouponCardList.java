package com.velridor.tsyt.entity;

/**
 * 我的券卡列表
 */
public class CouponCardList {
}
