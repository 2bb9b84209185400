package com.velridor.tsyt.entity;

/**
 * 消息首页顶部分类
 */
public class MsgHomeTop {
}
