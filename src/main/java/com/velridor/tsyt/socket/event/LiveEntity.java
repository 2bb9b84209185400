package com.velridor.tsyt.socket.event;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 发往直播 socket 的消息：{"type": ..., "data": ...}，toString 即 JSON 文本。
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
