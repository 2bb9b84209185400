/*
 * Read-only result of scanning a code. It holds a flag, a type, a url, a protocol, a tip and an
 * optional confirmation block. ScanInfo itself is not Serializable but ConfirmInfoBean is, so only
 * the confirmation block can be serialized on its own.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

/**
 * 扫码结果
 */
public class ScanInfo {
    private String flag;
    private String type;
    private String url;
    private String protocol;
    private String tip;
    /**
     * Stays null when not assigned, so callers check it before showing the confirmation data.
     */
    private ConfirmInfoBean confirm_info;

    public String getFlag() {
        return flag;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTip() {
        return tip;
    }

    public ConfirmInfoBean getConfirm_info() {
        return confirm_info;
    }

    public static class ConfirmInfoBean implements Serializable {
        private String page_title;
        private String title;
        private String subtitle;
        private String icon;
        private String btn_name;
        private String code;

        public String getPage_title() {
            return page_title;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public String getCode() {
            return code;
        }
    }
}
