/*
 * Holds temporary security credentials on top of BaseResponse, as plain getters and setters: a
 * status code, an access key ID and secret, an expiration and a security token.
 */
package com.velridor.tsyt.utils.oss;

import com.velridor.tsyt.app.BaseResponse;

public class OssSTS extends BaseResponse {

    /**
     * The fields keep capitalised names, so a mapper that matches by field name would need keys
     * spelled the same way.
     */
    private int StatusCode;
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * The expiration is kept as raw text, and nothing here parses it or compares it with the
     * clock.
     */
    private String Expiration;
    private String SecurityToken;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }
}
