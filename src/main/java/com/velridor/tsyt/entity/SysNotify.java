/*
 * One system notice, read-only: title, summary, a time_before string and a protocol string, each
 * null until filled.
 */
package com.velridor.tsyt.entity;

/**
 * 系统通知
 */
public class SysNotify {
    private String title;
    private String summary;
    private String time_before;
    private String protocol;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTime_before() {
        return time_before;
    }

    public String getProtocol() {
        return protocol;
    }
}
