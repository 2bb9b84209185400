package com.velridor.tsyt.entity;

/**
 * 积分商品详情
 */
public class GoodsDetailInfo {
}
