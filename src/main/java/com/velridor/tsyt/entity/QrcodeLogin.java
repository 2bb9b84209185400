/*
 * Read-only result of a QR login step, carrying a flag, a tip, a code, a title and a type as
 * strings.
 */
package com.velridor.tsyt.entity;

/**
 * 扫码登录结果
 */
public class QrcodeLogin {
    private String flag;
    private String tip;
    private String code;
    private String title;
    private String type;

    public String getFlag() {
        return flag;
    }

    public String getTip() {
        return tip;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
