package com.velridor.tsyt.entity;

/**
 * 首页轮播
 */
public class HomeBanner {
}
