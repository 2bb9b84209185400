/*
 * Holds two String flags, bind_wx and is_subscribe, shown as 1 in the sample. The class is
 * Serializable and both fields are Strings, so the whole object can be written with Java
 * serialization.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;

public class CheckwxInfo implements Serializable {

    /**
     * bind_wx : 1
     * is_subscribe : 1
     */
    private String bind_wx;
    private String is_subscribe;

    public String getBind_wx() {
        return bind_wx;
    }

    public void setBind_wx(String bind_wx) {
        this.bind_wx = bind_wx;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }
}
