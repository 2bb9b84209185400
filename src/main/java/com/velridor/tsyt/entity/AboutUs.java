package com.velridor.tsyt.entity;

/**
 * 关于我们
 */
public class AboutUs {
}
