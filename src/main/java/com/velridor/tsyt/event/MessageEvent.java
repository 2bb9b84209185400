package com.velridor.tsyt.event;

/**
 * 通用消息：flag 表示消息类型，data 为内容
 */
public class MessageEvent extends BaseEvent {
    private String flag;
    private Object data;

    public MessageEvent(String flag, Object data) {
        this.flag = flag;
        this.data = data;
    }

    public String getFlag() {
        return flag;
    }

    public Object getData() {
        return data;
    }
}
