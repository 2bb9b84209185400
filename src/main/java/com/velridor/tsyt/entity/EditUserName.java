package com.velridor.tsyt.entity;

/**
 * 修改用户名结果
 */
public class EditUserName {
}
