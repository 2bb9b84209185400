package com.velridor.tsyt.entity;

/**
 * 领取积分结果
 */
public class CollectPointsInfo {
}
