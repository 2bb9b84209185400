package com.velridor.tsyt.entity;

/**
 * 积分气泡
 */
public class ScoreBean {
}
