package com.velridor.tsyt.socket.event;

import com.blankj.utilcode.util.GsonUtils;

/**
 * A message sent to the live socket: {"type": ..., "data": ...}; toString is its JSON text.
 */
public class LiveEntity<T> {

    private String type;
    private T data;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
