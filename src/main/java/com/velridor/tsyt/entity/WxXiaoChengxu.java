/*
 * Holds a user name, an int miniProgramType, a path and a _callbackId, with plain accessors and no
 * checks. miniProgramType is 0 until set, and _callbackId uses the same field and accessor names
 * as in ShareContent.
 */
package com.velridor.tsyt.entity;

public class WxXiaoChengxu {

    private String userName;
    private int miniProgramType;
    private String path;
    private String _callbackId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String get_callbackId() {
        return _callbackId;
    }

    public void set_callbackId(String _callbackId) {
        this._callbackId = _callbackId;
    }
}
