/*
 * Holds a web page's file upload request as three read-only strings: a callback id, a ticket type
 * and a type.
 */
package com.velridor.tsyt.entity;

/**
 * 网页上传文件请求
 */
public class JsUploadFile {
    private String _callbackId;
    private String ticket_type;
    private String type;

    public String get_callbackId() {
        return _callbackId;
    }

    public String getTicket_type() {
        return ticket_type;
    }

    public String getType() {
        return type;
    }
}
