/*
 * Holds five strings with plain getters and setters. Four fields, such as UploadAddress, have
 * capitalized names, unlike the usual Java style, while host is lower case. Code that reads field
 * names by reflection sees them as written, while the accessors use the usual getUploadAddress
 * form.
 */
package com.velridor.tsyt.entity;

public class VodToken {

    private String UploadAddress;
    private String VideoId;
    private String RequestId;
    private String UploadAuth;
    private String host;

    public String getUploadAddress() {
        return UploadAddress;
    }

    public void setUploadAddress(String UploadAddress) {
        this.UploadAddress = UploadAddress;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getUploadAuth() {
        return UploadAuth;
    }

    public void setUploadAuth(String UploadAuth) {
        this.UploadAuth = UploadAuth;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
