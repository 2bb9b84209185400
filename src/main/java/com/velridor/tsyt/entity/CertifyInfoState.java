package com.velridor.tsyt.entity;

/**
 * 认证信息状态
 */
public class CertifyInfoState {
}
